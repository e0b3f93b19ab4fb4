/*
 * Lists the kinds of help article, each constant fixed at construction to a Chinese display label
 * kept in a private field; the shown code has no getter for that label, so only the constant names
 * are reachable outside the enum.
 */
package com.elrania.common.help.enums;

public enum HelpArticleType {
    NORMAL("普通文章"),
    GUEST_GUIDE("挂牌说明"),
    BROKER_INTRODUCE("金牌小编介绍"),
    BROKER_GUIDE("金牌小编说明"),
    CERTIFICATE_HELP("学历认证示例"),
    PRIVACY_PROTOCOL("个人信息保护政策"),
    USER_PROTOCOL("用户协议"),
    ABOUT_APPLICANT("应征说明"),
    ABOUT_ENGAGEMENT("关于约嘛"),
    ABOUT_COIN("桃花说明"),
    ABOUT_COUPON("桃主权益"),
    ABOUT_SUPER_COUPON("1v1"),
    ABOUT_MARKETING_SIGN("关于签到送桃花"),
    ABOUT_RED_HEART("关于红桃"),
    TXY_SERVICE_PROTOCOL("中大公证处服务协议"),
    ABOUT_LOVE_LUCK("分享桃花运规则介绍"),
    ABOUT_ACCOUNT("账户须知"),
    USER_MANAGEMENT_RULE("陌上用户管理规则"),
    NEW_USER_GUIDE("新人使用指南"),
    SCAN_FACE_PROTOCOL("人脸识别协议"),
    ANDROID_PRIVACY_PROTOCOL("Android个人信息保护政策"),
    ANDROID_USER_PROTOCOL("Android用户协议"),
    VIP_PROTOCOL("陌上花开HIMMR会员协议"),
    ;

    private final String description;

    HelpArticleType(String description) {
        this.description = description;
    }
}
