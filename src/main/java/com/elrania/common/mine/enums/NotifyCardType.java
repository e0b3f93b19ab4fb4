/*
 * Enumerates notification cards about display status (under review, being taken down, taken down)
 * and cover-image review, each with a Chinese label; UNSUPPORTED is the catch-all.
 */
package com.elrania.common.mine.enums;

public enum NotifyCardType {

    /**
     * 正在审核上架
     */
    DISPLAY_STATUS_WAITING("上架申请审核中")
    /**
     * 正在审核下架
     */
    ,DISPLAY_STATUS_REJECT("下架中")
    /**
     * 已经下架
     */
    ,DISPLAY_STATUS_PAUSE("已下架")
    /**
     * 封面图驳回
     */
    ,USER_POSTER_REJECT("封面图驳回")
    /**
     * 封面图审核中
     */
    ,USER_POSTER_REVIEWING("封面图审核中")

    ,UNSUPPORTED("不支持");

    public final String description;

    NotifyCardType(String description) {
        this.description = description;
    }
}
