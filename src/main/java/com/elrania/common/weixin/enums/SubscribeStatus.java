/*
 * Turns subscribe text into a follow status, and NONE stands for anything it cannot match.
 */
package com.elrania.common.weixin.enums;

/**
 * 表示关注状态，ACCEPT表示已收到，REJECT表示已拒绝，NONE（默认）表示错误的
 */
public enum SubscribeStatus {
    //错误的
    NONE("错误的"),
    //接收
    ACCEPT("接收"),
    //拒绝
    REJECT("拒绝");

    private SubscribeStatus(String description) {
        this.description = description;
    }

    public final String description;

    public static SubscribeStatus read(String subscribe) {
        try {
            // The match ignores case against the constant names. Null or unknown input gives NONE,
            // because any Throwable from toUpperCase or valueOf is caught.
            return SubscribeStatus.valueOf(subscribe.toUpperCase());
        } catch (Throwable throwable) {
            return SubscribeStatus.NONE;
        }
    }
}
