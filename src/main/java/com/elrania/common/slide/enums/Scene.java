/*
 * Names the four placements defined here, each holding a fixed display label in description; the
 * Javadoc on each constant says where it applies.
 */
package com.elrania.common.slide.enums;

public enum Scene {
    /**
     * 小程序：首页轮播图
     */
    MP_INDEX("小程序轮播图"),

    /**
     * 小程序：过度活动
     */
    MP_ACTIVITY("小程序过度活动"),

    /**
     * 小程序：最新活动文章
     */
    MP_RECENT_ACTIVE("小程序IP文章"),

    /**
     * 活动小程序：活动首页
     */
    ACMP_INDEX("活动轮播图");

    public final String description;

    Scene(String description) {
        this.description = description;
    }
}
