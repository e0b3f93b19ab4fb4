/*
 * Catalogue of reward tasks: each constant fixes a display name, description, award cap, per-award
 * coin amount and icon URL, all final and set once by the constructor.
 */
package com.elrania.common.task.enums;

public enum TaskType {
    /**
     * 注册
     */
    REGISTER("完成注册，开启脱单之路", "获得49限时桃花", 1, 49,
            "https://pic.example/icon/task/register.png"),

    /**
     * 首次应征
     */
    FIRST_APPLY("完成首次应征，认识优质异性", "+20限时桃花，完善基础资料&教育资料可开启应征", 1, 20,
            "https://pic.example/icon/task/first_apply.png"),

    /**
     * 身份证认证
     */
    ID_CARD_CERTIFICATE("完成实名认证，增强信任背书", "+49限时桃花", 1, 49,
            "https://pic.example/icon/task/id_card_certificate.png"),
    /**
     * 学历认证
     */
    EDUCATION_CERTIFICATE("完成学历认证，开启聊天", "+49限时桃花，别让心仪的TA等太久哦", 1, 49,
            "https://pic.example/icon/task/education_certificate.png"),

    /**
     * 资料完善
     */
    RED_HEART("资料完善度100%，解锁7天金桃", "+7天金桃主(VIP)，享15次免费应征", 1, 0,
            "https://pic.example/icon/task/profile_complete.png"),

    /**
     * 签到
     */
    SIGN("每日签到", "连续签到送桃花", -1, 1,
            "https://pic.example/dev/2023/02/11/1676128652780/sign.png"),

    /**
     * 邀请亲友团
     */
    INVITE_CHEERLEADER("邀请亲友团", "获得20限时桃花/人", 5, 20,
            "https://pic.example/2022/12/04/1670153865001/invite_cheerleader.png"),

    /**
     * 邀请好友注册
     */
    @Deprecated
    INVITE_NEW_USER("邀请好友注册", "最高可获7天金桃，享15次免桃花应征", 100, 49,
            "https://pic.example/icon/task/register.png"),

    /**
     * 完成三观大碰撞
     */
    THREE_VIEWS("完成三观大碰撞", "+5限时桃花", 1, 5,
            "https://pic.example/dev/2023/02/11/1676128794024/three.png"),

    /**
     * 首次完成嘉宾评论
     */
    GUEST_COMMENT("首次完成嘉宾评论区留言", "+5限时桃花", 1, 5,
            "https://pic.example/dev/2023/02/11/1676128753444/comment.png"),

    /**
     * 浏览同城线下活动
     */
    VISIT_ACTIVITY("浏览同城线下活动", "+5限时桃花", 1, 5,
            "https://pic.example/dev/2023/02/11/1676128781792/look.png"),

    /**
     * 真人认证
     */
    REAL_PERSON_CERTIFICATE("真人认证", "获得49限时桃花", 1, 49,
            "https://pic.example/icon/task/real_person_certificate.png"),

    /**
     * 资料100%完成
     */
    @Deprecated
    PROFILE_COMPLETE("资料100%完成", "资料100%完成", 1, 49,
            "https://pic.example/icon/task/profile_complete.png"),

    /**
     * Shares name and description with the deprecated INVITE_NEW_USER but has cap -1 and coin 10
     * against 100 and 49; both stay in values() and valueOf.
     */
    INVITE_REGISTER("邀请好友注册", "最高可获7天金桃，享15次免桃花应征", -1, 10,
            "https://pic.example/icon/task/register.png"),

    /**
     * 公众号通知消息
     */
    SUBSCRIBE_FWH("开启消息通知", "+5限时桃花", 1, 5,
            "https://pic.example/dev/2023/07/29/1690592453413/message_icon.png"),

    BIND_WEIXIN("绑定微信", "+20限时桃花", 1, 20,
            "https://pic.example/2023/09/07/1694096041580/weixin-icon.png"),

    ADD_OFFICIAL_RECOMMENDER("添加官方推荐官企微", "+49限时桃花，由推荐官为你发放", -1, 0,
            "https://pic.example/2025/07/13/c193aa7c923e4784a575a4185cfb7d4b/f7b5043a7d504677b097fe955699c7f0.png");

    /**
     * A public field, separate from Enum.name(): name() returns the constant identifier such as
     * SIGN, while this field holds the display title.
     */
    public final String name;

    public final String description;
    /**
     * Positive caps here range from 1 to 100; SIGN, INVITE_REGISTER and ADD_OFFICIAL_RECOMMENDER
     * use -1, which is not a count, so code comparing award counts against this field must handle
     * it separately.
     */
    public final int maxAwardTimes;
    /**
     * Several descriptions repeat this amount as text, for example FIRST_APPLY with coin 20 and a
     * +20 description, so changing coin also needs the description updated.
     */
    public final int coin;
    public final String iconUrl;

    TaskType(String name, String description, int maxAwardTimes, int coin, String iconUrl) {
        this.name = name;
        this.description = description;
        this.maxAwardTimes = maxAwardTimes;
        this.coin = coin;
        this.iconUrl = iconUrl;
    }
}
