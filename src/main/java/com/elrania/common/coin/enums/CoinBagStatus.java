/*
 * Lists the two coin bag states, each with a description string for display.
 */
package com.elrania.common.coin.enums;

/**
 * 状态
 */
public enum CoinBagStatus {

    OK("正常"),

    /**
     * 禁用
     */
    DISABLED("禁用");

    public String description;

    CoinBagStatus(String description) {
        this.description = description;
    }
}
