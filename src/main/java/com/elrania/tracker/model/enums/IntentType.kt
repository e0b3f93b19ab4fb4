package com.elrania.tracker.model.enums

/**
 * 意图类型
 */
enum class IntentType(val description: String) {
    /**
     * 访问页面
     */
    VISIT("VISIT"),

    /**
     * 赠花
     */
    DAILY_FAVOR("DAILY_FAVOR"),

    /**
     * 拖动滑块_赠花
     */
    DAILY_FAVOR_SLIDE("DAILY_FAVOR_SLIDE"),

    /**
     * 拖动滑块_活动
     */
    ACTIVITY_SLIDE("ACTIVITY_SLIDE"),

    /**
     * 状态页_进入购买铂金会员权益
     */
    ENTER_BUY_PLATINUM_UNLOCK_STATUS("ENTER_BUY_PLATINUM_UNLOCK_STATUS"),

    /**
     * 申请页_进入购买铂金会员权益
     */
    ENTER_BUY_PLATINUM_APPLY("ENTER_BUY_PLATINUM_APPLY"),

    /**
     * 最近访问页_进入购买铂金会员权益
     */
    ENTER_BUY_PLATINUM_RECENT_VISITS("ENTER_BUY_PLATINUM_RECENT_VISITS"),

    /**
     * 赠花_历史查看页_进入购买铂金会员权益
     */
    ENTER_BUY_PLATINUM_DAILY_FAVOR_HISTORY("ENTER_BUY_PLATINUM_DAILY_FAVOR_HISTORY"),

    /**
     * 游客收藏页_进入购买铂金会员权益
     */
    ENTER_BUY_PLATINUM_GUEST_COLLECT("ENTER_BUY_PLATINUM_GUEST_COLLECT"),

    /**
     * 赠花_解锁列表页_进入购买铂金会员权益
     */
    ENTER_BUY_PLATINUM_DAILY_FAVOR_UNLOCK("ENTER_BUY_PLATINUM_DAILY_FAVOR_UNLOCK"),

    /**
     * 潜水_进入购买铂金会员权益
     */
    ENTER_BUY_PLATINUM_UNDERWATER("ENTER_BUY_PLATINUM_UNDERWATER"),

    /**
     * 默认首页_进入购买铂金会员权益
     */
    ENTER_BUY_PLATINUM_HOME_PAGE("ENTER_BUY_PLATINUM_HOME_PAGE"),

    /**
     * 隐身模式_进入购买铂金会员权益
     */
    ENTER_BUY_PLATINUM_STEALTH_MODE("ENTER_BUY_PLATINUM_STEALTH_MODE"),

    /**
     * 铂金会员_活跃状态页_进入购买铂金会员权益
     */
    ENTER_BUY_PLATINUM_ACTIVE_STATUS("ENTER_BUY_PLATINUM_ACTIVE_STATUS"),

    /**
     * 推荐页_进入购买铂金会员权益
     */
    ENTER_BUY_PLATINUM_RECOMMENDED_REVIEW("ENTER_BUY_PLATINUM_RECOMMENDED_REVIEW"),

    /**
     * 收藏页_进入购买铂金会员权益
     */
    ENTER_BUY_PLATINUM_MORE_COLLECTION("ENTER_BUY_PLATINUM_MORE_COLLECTION"),

    /**
     * 潜水_进入购买动态权益
     */
    ENTER_BUY_TWEET_UNDERWATER("ENTER_BUY_TWEET_UNDERWATER "),

    /**
     * 游客同意_进入购买权益
     */
    ENTER_BUY_GUEST_AGREE("ENTER_BUY_GUEST_AGREE"),

    /**
     * 开始购买铂金会员
     */
    START_BUY_PLATINUM("START_BUY_PLATINUM"),

    /**
     * 购买铂金会员成功
     */
    FINISH_BUY_PLATINUM("FINISH_BUY_PLATINUM"),

    /**
     * app打开
     */
    APP_OPEN("APP_OPEN"),

    /**
     * 未知意图
     */
    UNKNOWN("UNKNOWN")
}
