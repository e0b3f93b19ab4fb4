package com.elrania.common.weixin.enums;

/**
 * Template ids kept apart from WeixinOffiaccountTemplateMessage. NONE, AUDIT_PASS, NEW_APPLICANT
 * and APPLICANT_TIMEOUT exist in both enums with different ids, so an unqualified import can
 * silently pick the wrong one.
 */
public enum WeixinTemplateMessage {
    /**
     * NONE has a null templateId, so code that reads templateId from an arbitrary constant must
     * handle null.
     */
    NONE("无", null),
    /**
     * 审核通知系的
     * {{first.DATA}}
     * 审核人：{{keyword1.DATA}}
     * 审核说明：{{keyword2.DATA}}
     * {{remark.DATA}}
     */
    AUDIT("审核结果通知", "i57u64JZ7KKWnPCIX7HYecJ6JnU0M_N-A-8kTqtXb3U"),
    /**
     * 您的申请已通过
     * 申请内容：{{keyword1.DATA}}
     * 审核结果：{{keyword2.DATA}}
     * 备注信息：{{remark.DATA}}
     */
    APPLY("申请结果通知", "5ZpELtAYCyoV8NPYsZxpYP90WnnfPykny-oG9Q57OtA"),
    /**
     * 您好！您的匹配有效期为1小时，即将到期，请抓紧聊天。
     *
     * 被访问人：{{keyword1.DATA}}
     * 被访问人抖音ID：{{keyword2.DATA}}
     * 被访问人微信ID：{{keyword3.DATA}}
     * 匹配时间：{{keyword4.DATA}}
     */
    APPLICANT_TIMEOUT("配对即将失效提醒", "Z43B7Qdau-gxMvXB9xdk4_P6jQYHOmj3EsS816FPeK4"),
    /**
     * 昵称：{{keyword1.DATA}}
     * 申请时间：{{keyword2.DATA}}
     * 申请内容：{{keyword3.DATA}}
     * {{remark.DATA}}
     */
    NEW_APPLICANT("收到好友申请通知", "BjHnO0Js9R00ibQgfD-RA3KZb3DRu7kGOYQQfu19Ylo"),
    /**
     * 今日推荐:走访求索是探索人生智慧的最佳路径|[详情]
     */
    RECOMMEND_UPDATED("推荐更新提醒", "FHURPSRU24TaSjyGmZfL2f6HBXrK5v9rOozv2fN655Y"),
    /**
     * {{first.DATA}}
     * 提醒名称：{{keyword1.DATA}}
     * 内容：{{keyword2.DATA}}
     * {{remark.DATA}}
     */
    UNREAD_MESSAGE("未读私信通知", "J_eCPu4HTF0nJ96ygrQJIMMBf897QXHPp5twXSrK08A"),
    /**
     * 餐厅消费：{{keyword1.DATA}}
     * 餐品订单：{{keyword2.DATA}}
     * 积分变动：{{keyword3.DATA}}
     * 当前积分：{{keyword4.DATA}}
     */
    COIN_CHANGE("积分变动提醒", "aaYqZzQUnQe0LA_NfN5Da6E-ScwkmIIMUN3l1HcFx3Q"),
    /**
     * 签到时间：{{keyword1.DATA}}
     * 当前积分：{{keyword2.DATA}}
     * 签到进度：{{keyword3.DATA}}
     */
    PEACH_SIGN("签到提醒", "Bd60Z8JUCQnlzWDPbtGXWGIK1CbCBHimeQEVsXP_1Ns"),
    /**
     * 事项：{{keyword1.DATA}}
     * 审核结果：{{keyword2.DATA}}
     * 初审人：{{keyword3.DATA}}
     * 审批人：{{keyword4.DATA}}
     * 审批时间：{{keyword5.DATA}}
     */
    AUDIT_PASS("审核结果通知", "i57u64JZ7KKWnPCIX7HYeZaxuCmOAkBxwTHpE8q2qE8"),


    /**
     * 开通名称：{{keyword1.DATA}}
     * 开通时间：{{keyword2.DATA}}
     * 温馨提示：{{remark.DATA}}
     */
    VIP_SUBSCRIPTION_SUCCEEDED("开通会员成功通知", "wHvt_EMVdd_9gWpKcx6ChamxjrY6SNGSWQ6LVlFpcvM"),
    /**
     *
     * {{first.DATA}}
     * 服务名称：{{keyword1.DATA}}
     * 服务时间：{{keyword2.DATA}}
     * 服务费用：{{keyword3.DATA}}
     * {{remark.DATA}}
     */
    VIP_SERVICE("会员服务通知", "MQcMzpYC-jvFREO_lI2BvIqEl5Ua7P9VVox_Vm8LQt8"),

    /**
     * No field layout is recorded here. SERVICE_TIMEOUT has the same label with a different id and
     * lists its keys, so the two are not interchangeable.
     */
    VIP_TIMEOUT("会员到期通知", "EetewAf4nEMfmvkDlqNh3ht2B3dZPbQ0y-2gWnwT1GY"),


    /**
     *         1、正常出行————小心路滑，请注意安全；
     *         2、团队出行Team（0-2人）——组队才会有故事，注意安全；
     *         3、电话确认中————联系方便的话，请尽快联系我们；
     *
     *
     * 服务名称：{{keyword1.DATA}}
     * 团队要求：{{keyword2.DATA}}
     * 服务时间：{{keyword3.DATA}}
     * 服务开始：{{keyword4.DATA}}
     * 服务费用：{{keyword5.DATA}}
     * 温馨提示：{{remark.DATA}}
     */
    VIP_SERVICE_NOTICE("会员服务通知", "MQcMzpYC-jvFREO_lI2BvEOLuHYp8yeotsdsbb5mw_Y"),
    /**
     * 服务名称：{{keyword1.DATA}}
     * 团队要求：{{keyword2.DATA}}
     * 服务时间：{{keyword3.DATA}}
     * 服务开始：{{keyword4.DATA}}
     * 服务费用：{{keyword5.DATA}}
     * 温馨提示：{{remark.DATA}}
     */
    VISITOR_NOTICE("访客到访通知", "q-2nRo_7FNesAZQFp0MUaDVju2p4WLeN81tUyNIsGvU"),
    /**
     *
     * 解答人：{{keyword1.DATA}}
     *         1、我们已成功接单，请您等候；
     *         2、我们正在寻找靠谱的抖音号或微信号，请您扫码频繁关注；
     *         3、您如有取消需求，请尽快与我们取消；
     *
     *         1、您的订单是有时效性的，如常期未处理，我们会自动取消。
     *
     * {{first.DATA}}
     *         1、我们已成功接单，请您等候；
     *         2、我们正在寻找靠谱的抖音号或微信号，请您扫码频繁关注；
     *         3、您如有取消需求，请尽快与我们取消；
     * 解答人：{{keyword1.DATA}}
     * {{remark.DATA}}
     */
    SERVICE_STATUS_NOTICE("服务状态通知", "GqCl6riQ9c4LIRByUKCHnzFShSTP-sZACaQcSuQcbhA"),
    /**
     *
     * {{first.DATA}}
     * 订单出现了评论！
     * 评论对象：{{keyword1.DATA}}
     *         1、我们已成功接单，请您等候；
     *         2、我们正在寻找靠谱的抖音号或微信号，请您扫码频繁关注；
     *         3、您如有取消需求，请尽快与我们取消；
     * 评论内容：{{keyword2.DATA}}
     * {{remark.DATA}}
     */
    SERVICE_STATUS_NOTICE_COMMENT("服务状态通知", "GqCl6riQ9c4LIRByUKCHnxm7x5C9-6BqlKdtvPg67gA"),

    /**
     * 服务名称：{{keyword1.DATA}}
     * 到期时间：{{keyword2.DATA}}
     * 温馨提醒：{{remark.DATA}}
     */
    SERVICE_TIMEOUT("会员到期通知", "EetewAf4nEMfmvkDlqNh3qNwpI7ZFihW8hKwySVA2mc"),


    /**
     * ！有新的活动约战|发起者：{{keyword1.DATA}}|个人信息：{{keyword2.DATA}}|发起时间：{{keyword3.DATA}}|温馨提示：{{remark.DATA}}
     */
    ACTIVITY_BILL_CREATE("活动待审核通知","AcUKWgxUPJ5AvKK7oxLPszhdateO6M3HAcfbEolL3sw"),
    /**
     * 北极星聊天上线提醒
     * 通过人信息：{{keyword1.DATA}}
     * 昵称：{{keyword2.DATA}}
     * 通过时间：{{keyword3.DATA}}
     * 北极星号：{{keyword4.DATA}}
     * {{remark.DATA}}
     */
    ACTIVITY_BILL_PASS("活动审核通过","_8h9ByhLeEkAvTGsqeV9SsQvNV_8y416AcQgoc5lhDY"),
    /**
     * 报名约战|微信昵称：{{keyword1.DATA}}|年龄：{{keyword2.DATA}}|身高：{{keyword3.DATA}}|微信号：{{keyword4.DATA}}{{keyword4.DATA}}|报名结果：{{keyword5.DATA}}|温馨提示：{{remark.DATA}}
     */
    ACTIVITY_BILL_REVIEW_REFUSE("报名结果通知","KkslLzKEXm3j39V_lCNj8UII3vGhb-s4epETlU5inzc"),
    /**
     * {{first.DATA}}
     * 事项：{{keyword1.DATA}}
     * 进度：{{keyword2.DATA}}
     * {{remark.DATA}}
     */
    ACTIVITY_WILL_START("活动即将开始提醒","xp3klKVIQ4NCPS5fpHTYgpV2_5RzDr7oZELmM1gP44E"),
    /**
     * {{first.DATA}}
     * 订单编号：{{keyword1.DATA}}
     * 商品信息：{{keyword2.DATA}}
     * {{remark.DATA}}
     */
    ORDER_UNCOMMENT("订单未评价提醒","ViFYGRo97yqr1eBMzRar4e_yaKJFI786fTWuiOMZhbE"),
    /**
     * {{first.DATA}}
     * 活动名称：{{keyword1.DATA}}
     * 参与时间：{{keyword2.DATA}}
     * {{remark.DATA}}
     */
    ACTIVITY_BILL_MATCH_RESULT("活动参与结果通知","dvmLkjD5BtLo0BEwQTzwQ9MzR0K-jdYwb9IS1sKJSZo"),
    /**
     * {{first.DATA}}
     * 活动名称：{{keyword1.DATA}}
     * 活动类型：{{keyword2.DATA}}
     * 发起人：{{keyword3.DATA}}
     * 报名费用：{{keyword4.DATA}}
     * 参与时间：{{keyword5.DATA}}
     * 报名截止时间：{{keyword6.DATA}}
     * {{remark.DATA}}
     */
    ACTIVITY_NEW("新活动提醒","VLv_AEw-WU4OgmvYRt7qpHgHqIQ1pE8lJbv2Cs4hWw8"),
    /**
     * 参与报名通知
     * 报名人信息：{{keyword1.DATA}}
     * 昵称：{{keyword2.DATA}}
     * 报名时间:{{keyword3.DATA}}
     * 彼岸号：{{keyword4.DATA}}
     */
    REVIEW_RESULT("审核结果通知","qBnOrxEAbuFH-zqfSXWONv6V0ci9WW-KZ-upqMvh6H4"),
    /**
     * 您有一条最新参与报名通知.
     * 昵称：{{keyword1.DATA}}
     * 微信号：{{keyword2.DATA}}
     * 抖音号：{{keyword3.DATA}}
     * 问答题：{{keyword4.DATA}}
     * 面试区：{{keyword5.DATA}}
     */
    ACTIVITY_NEW_MEMBER("活动成员加入提醒","ITsL3Cok-01Q8PxT6w4XFrtYjybI56Su0xtEvC5CeJo"),
    /**
     * {{first.DATA}}
     * 行程名称：{{keyword1.DATA}}
     * 行程意向：{{keyword2.DATA}}
     * 游玩时间：{{keyword3.DATA}}
     * {{remark.DATA}}
     */
    ENGAGEMENT_NOTE("约嘛留言提醒","pUbmN7QWOIQpYtbNRBN6YTz7fxQze4_c1ISfLC0R-Pw"),
    /**
     * 卡券名称：{{keyword1.DATA}}
     * 卡券接收方：{{keyword2.DATA}}
     */
    NEW_COUPON_TICKET_NOTE("卡券赠送成功提醒","dsF9n1GKq8P5b_SQPL-dztxINRmomFpB2xAgNqaqh8Q");
    /**
     * Each constant pairs a display label with a template id. Ids are unique in this enum, but
     * labels are not.
     */
    WeixinTemplateMessage(String description, String templateId) {
        this.description = description;
        this.templateId = templateId;
    }

    /**
     * Labels repeat: AUDIT, AUDIT_PASS and REVIEW_RESULT all read "审核结果通知", and VIP_SERVICE and
     * VIP_SERVICE_NOTICE share one, as do SERVICE_STATUS_NOTICE and its COMMENT variant. Use the
     * constant, not the label, as a key.
     */
    public final String description;
    /**
     * Placeholders differ per template (first/remark, up to keyword6), so data built for one
     * constant cannot be reused for another.
     */
    public final String templateId;
}
