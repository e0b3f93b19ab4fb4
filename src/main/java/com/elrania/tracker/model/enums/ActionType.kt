package com.elrania.tracker.model.enums

/**
 * 行为类型
 */
enum class ActionType(val description: String) {
    /**
     * 路由跳转
     */
    ROUTE("ROUTE"),

    /**
     * 错误（存在异常）
     */
    ERROR("ERROR"),

    /**
     * 未处理的Promise Reject
     */
    UNHANDLED_REJECTION("UNHANDLED_REJECTION"),

    /**
     * 点击按钮
     */
    CLICK_BUTTON("CLICK_BUTTON"),

    /**
     * 曝光
     */
    EXPOSURE("EXPOSURE"),

    /**
     * 系统执行
     */
    SYSTEM("SYSTEM"),

    /**
     * 未知行为
     */
    UNKNOWN("UNKNOWN")
}
