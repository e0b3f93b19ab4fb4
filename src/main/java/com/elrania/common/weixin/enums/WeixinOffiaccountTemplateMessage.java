/*
 * Catalogue of official-account template messages, taken from the class's own comment. Each
 * constant pairs a Chinese display label with a template id string issued by WeChat. The
 * placeholder lines in a constant's doc comment (first, keywordN, remark) list the data keys that
 * template takes, so whoever fills a message should follow them. The constants have no behaviour
 * of their own, and callers read the two public final fields directly. NONE stands for no
 * template.
 */
package com.elrania.common.weixin.enums;

/**
 * 我们自己的模版消息id，从微信申请到公众号，和weixin-miniprogram里面进行区分
 */
public enum WeixinOffiaccountTemplateMessage {
    /**
     * NONE has a null templateId, so code that reads templateId from an arbitrary constant must
     * handle null before using it.
     */
    NONE("无", null),
    /**
     * 客户状态通知系的
     * {{first.DATA}}
     * 微信昵称：{{RealName.DATA}}
     * 报名成功时间：{{ApplyTime.DATA}}
     * {{remark.DATA}}
     */
    STATUS("客户状态通知", "LQ_18wHSz40E0puBmfvJxzGa48VL8aN94GP1lCOJpyA"),
    //审核失败通知用的模版
    AUDIT_REJECT("审核失败通知", "x4m0qJ1mj9c782S1NhRUVVQmPPU6UsIdjBc173XMqZA"),
    /**
     * 审核失败带原因通知
     * {{first.DATA}}
     * 失败名称：{{keyword1.DATA}}
     * 失败时间：{{keyword2.DATA}}
     * 失败原因：{{keyword3.DATA}}
     * {{remark.DATA}}
     */
    AUDIT_REJECT_WITH_REASON("审核失败通知", "K8PZD4eq3x7r7CZsrgJvQ-VWG0oPC_1YZfdR3PSW-_U"),
    //审核通过通知用的模版
    AUDIT_PASS("审核通过通知", "pPFihLSqypKN4vo93E-7xS-mFIxm1fctN5ezEe_K0PU"),
    //新简历通知用的
    CV("新简历通知", "RULpwcKQTBg56Yldr8FL5ccDQoCRXdkb9jmuly6j5JA"),
    /**
     *
     * 您申请生成的「[第一个由您提供的关键字]」小程序会员码，已审核通过
     * 审核结果：{{result.DATA}}
     * 审核备注：{{reason.DATA}}
     * {{remark.DATA}}
     */
    GUEST_APPLY("应征结果提醒", "fnKW_NpraM9XkMtMHJE6GGxbPd4tjFgiHnpXo-t814g"),
    /**
     * 北极星聊天上线提醒
     * 您有新的应征，快去会员卡查看吧。
     * 应征人信息：{{keyword1.DATA}}
     * 应征人姓名：{{keyword2.DATA}}
     * 应征时间：{{keyword3.DATA}}
     * 应征方信息：{{keyword4.DATA}}
     * {{remark.DATA}}
     */
    NEW_APPLICANT("新的应征", "PSZMOomiZ1EOAso6DAffT_08bYbXLVgCNSOcFuL37Lk"),
    /**
     * 北极星聊天上线提醒
     * 配对有效期为1小时，即将到期，请抓紧聊天。
     * 配对名称：{{keyword1.DATA}}
     * 配对时间：{{keyword2.DATA}}
     * {{remark.DATA}}
     */
    APPLICANT_TIMEOUT("配对即将失效", "DxTsnduHPG6qf-YLrVYSxqC1vNyaPVBdsfPhl0IE5nw"),
    SERVICE_NEEDS_HANDLED("服务请求处理提醒", "3aOTyHc96v7B1XK5CYVOYmL2YnO_PUs3eh_aEfZF9qc"),
    /**
     * 开通成功通知
     * 出入茶会，请见好就收
     *
     * 开通名称：{{keyword1.DATA}}
     * 开通时间：{{keyword2.DATA}}
     *
     *
     * 温馨提示：{{remark.DATA}}
     */
    SERVICE_STARTED_SUCCESSFULLY("开通成功通知", "j3F_m3KiSNJ-7tTkzSPsItHHdN0wPvXtY_0Lj4C5pEo"),
    /**
     * 和@61_uToFR9Rk54_0vJBWb9qWetaL2ah19W6fOLi_hUKg同名
     */
    CUSTOMER_STATUS("客户状态通知", "RgPepzeQ4iWrADzSISalhw3cKeX9oPq6EJ0lxkM24VU"),
    /**
     * 您好，恭喜{{keyword1.DATA}}活动报名成功了！
     * 微信昵称：{{keyword2.DATA}}
     * 活动名称：{{keyword3.DATA}}
     * 活动费用：{{keyword4.DATA}}
     * 报名时间：{{keyword5.DATA}}
     * 温馨提示：{{remark.DATA}}
     */
    ACTIVITY_APPLY_SUCCESS("报名成功通知", "_00kAQGLd7DVZxMigeFSh4wJRyeS9ibfN4pOIJaPIgM"),
    /**
     * 您好，恭喜{{keyword1.DATA}}活动报名失败了！
     * 报名时间：{{keyword2.DATA}}
     * 活动名称：{{keyword3.DATA}}
     * 活动费用：{{keyword4.DATA}}
     * 温馨提示：{{remark.DATA}}
     */
    ACTIVITY_APPLY_FAIL("报名失败提醒", "q-skacZDCwReI_dlId1hzsx2tBVmdVVRMWWRd7cvT1s"),
    /**
     * 您好，恭喜{{keyword1.DATA}}活动报名提交了！
     * 微信昵称：{{keyword2.DATA}}
     * 活动名称：{{keyword3.DATA}}
     * 报名时间：{{keyword4.DATA}}
     * 温馨提示：{{remark.DATA}}
     */
    ACTIVITY_COMMIT("服务评价提醒", "4ED1RKvmyUPvZVFuTo51epmU0QLjNsc71qvOVpr-i6Q"),
    /**
     * {{first.DATA}}
     * 活动名称：{{keyword1.DATA}}
     * 活动时间：{{keyword2.DATA}}
     * 参与费用：{{keyword3.DATA}}
     * {{remark.DATA}}
     */
    ACTIVITY_REVIEWING("报名等待审核通知", "CsHIFnKDlPHG7Pjj3pyG0npg3_763UZaWngcZSYYjCM"),
    /**
     * 景点预约：{{keyword1.DATA}}
     * 预约时间：{{keyword2.DATA}}
     * 预约人数：{{keyword3.DATA}}
     * 预约号：{{keyword4.DATA}}
     * 温馨提示：{{remark.DATA}}
     */
    VISITOR_APPOINTMENT("用户预约成功通知", "0mcpDClSsN8s6aPh1iI66Xv7rF9T3VZxBI5s5XoWJCc"),
    /**
     * 用户姓名：{{keyword1.DATA}}
     * 商品名称：{{keyword2.DATA}}
     * 数量：{{keyword3.DATA}}
     * 取货地址：{{keyword4.DATA}}
     */
    APPOINTMENT_CONFIRMATION_2("预约成功通知", "qdsx8QNpylxuwzN1_QnLoWP8Cm1qj-qTXMaPvBpVTns"),
    /**
     *  您好，您已成功进入{{keyword1.DATA}}！
     *  微信昵称：{{keyword2.DATA}}
     *  活动名称：{{keyword3.DATA}}
     *  时间：{{keyword4.DATA}}
     *  温馨提示：{{remark.DATA}}
     */
    ACTIVITY_JOIN_GROUP("活动入群通知", "_00kAQGLd7DVZxMigeFSh4wJRyeS9ibfN4pOIJaPIgM");


    /**
     * Enum constructors are implicitly private, so the entries above are the only instances. Each
     * passes its label first and its template id second.
     */
    WeixinOffiaccountTemplateMessage(String description, String templateId) {
        this.description = description;
        this.templateId = templateId;
    }

    /**
     * The Chinese label is not unique: STATUS and CUSTOMER_STATUS share one, and so do
     * AUDIT_REJECT and AUDIT_REJECT_WITH_REASON. Only the constant name tells such entries apart.
     */
    public final String description;
    /**
     * Holds the template id string, which is null only for NONE and non-null for every other
     * constant.
     */
    public final String templateId;
}
