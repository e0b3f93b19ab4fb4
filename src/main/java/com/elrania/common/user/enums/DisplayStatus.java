/*
 * Display states: open, hidden, taken, paused, pulled for correction, or waiting for listing
 * review, each with a Chinese label.
 */
package com.elrania.common.user.enums;

/**
 * 展示状态
 */
public enum DisplayStatus {
    OK("营业中"),
    UNDER_WATER("隐身中"),
    ATTACHED("已脱单"),
    PAUSE("休息一下"),
    REJECT("下架整改中"),
    WAITING("上架审核中");

    public final String description;

    DisplayStatus(String description) {
        this.description = description;
    }
}
