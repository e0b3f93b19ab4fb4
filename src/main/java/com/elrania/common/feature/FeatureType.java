/*
 * Enumerates the feature areas of the system, each constant paired with a Chinese label held in
 * the public final description field. The constants only carry data; no method here maps, groups
 * or orders them.
 */
package com.elrania.common.feature;

/**
 * Declaration order fixes each constant's ordinal, so inserting a constant mid-list shifts the
 * ordinal of every constant after it; anything stored or compared by ordinal() would then change.
 */
public enum FeatureType {
    PUBLIC ("公共接口"),
    USER_LOGIN ("用户登录"),
    TEST ("系统测试"),
    DEVELOP ("系统开发"),
    OTHER ("其他"),
    REPORT_MANAGE ("报告管理"),
    GUEST_MANAGE ("嘉宾管理"),
    GUEST_DOWNLOAD ("公众号嘉宾下载"),
    GUEST_COLLECT ("嘉宾收藏"),
    EDUCATION_REVIEW ("学历审核"),
    APPLICANT_MANAGE ("应征管理"),
    CHAT_MANAGE ("聊天管理"),
    COUPON_CARD_MANAGE ("VIP管理"),
    SINGLE_COUPON_CARD_MANAGE ("单人VIP管理"),
    CUSTOMIZE_MANAGE ("1v1管理"),
    CUSTOMIZE_DOWNLOAD ("1v1订单下载"),
    PAY_MANAGE ("金融管理"),
    REFUND_MANAGE ("退款管理"),
    COIN_MANAGE ("桃花管理"),
    COIN_PRESENT_MANAGE ("充桃花"),
    COIN_REFUND_MANAGE ("退桃花"),
    SEAT_MANAGE ("上首页管理"),
    USER_VIEW ("查看用户"),
    CONTENT_MANAGE ("内容管理"),
    MESSAGE_MANAGE ("消息管理"),
    ROLE_MANAGE ("角色管理"),
    USER_MANAGE ("用户管理"),
    USER_STATUS_MANAGE ("用户状态管理"),
    USER_CANCEL_MANAGE ("用户注销管理"),
    USER_REGISTER_MANAGE ("用户注册管理"),
    USER_FIRST_APPLICANT_MANAGE ("首次应征管理"),
    MAINTAIN_MANAGE ("维护人管理"),
    TRANSFIGURATION ("变身"),
    DOWNLOAD_MANAGE ("下载管理"),
    PRODUCT_MANAGE("商品管理"),
    ACTIVITY_MANAGE ("活动管理"),
    ACTIVITY_CONTENT_MANAGE("活动内容管理"),
    ACTIVITY_PERMISSION_MANAGE ("活动权限管理"),
    ACTIVITY_SIGN_DOWNLOAD("活动报名表下载"),
    RISK_MANAGE ("风控管理"),
    ENGAGEMENT_MANAGE ("约嘛管理"),
    TECHNICAL_MONITORING ("技术监控"),
    ACTIVITY_REPORT ("线下活动统计");

    /**
     * Public and final, so callers read it directly and it cannot change after the constructor
     * sets it.
     */
    public final String description;

    FeatureType (String description) {
        this.description = description;
    }
}
