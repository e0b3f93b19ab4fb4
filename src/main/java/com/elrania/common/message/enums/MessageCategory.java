/*
 * Lists the notification categories, each with a description and up to two template bindings. One
 * binding comes from WeixinTemplateMessage and one from WeixinOffiaccountTemplateMessage, and
 * either may be null. getByTemplateId maps a template id back to a category. It scans the
 * constants in declaration order and compares only against the WeixinTemplateMessage side. Several
 * categories share one template, so the reverse lookup is not one-to-one. It returns the first
 * declared match, which means the order of the constants decides the result.
 */
package com.elrania.common.message.enums;

import com.elrania.common.weixin.enums.WeixinOffiaccountTemplateMessage;
import com.elrania.common.weixin.enums.WeixinTemplateMessage;

public enum MessageCategory {
    /**
     * Both bindings are null, so getByTemplateId can never return NONE.
     */
    NONE("无", null, null),
    NEW_RECOMMEND("新的推荐", WeixinTemplateMessage.RECOMMEND_UPDATED, WeixinOffiaccountTemplateMessage.CUSTOMER_STATUS),
    GUEST_AGREE("资料被赞提醒", null, WeixinOffiaccountTemplateMessage.VISITOR_APPOINTMENT),
    DISPLAY_STATUS_OK("上架通过申请", WeixinTemplateMessage.AUDIT_PASS, WeixinOffiaccountTemplateMessage.AUDIT_PASS),
    /**
     * Shares WeixinTemplateMessage.AUDIT_PASS with DISPLAY_STATUS_OK, which is declared earlier
     * and matches whenever this one does. So lookup never returns this constant, nor
     * REAL_MAN_AUDIT_PASS or REAL_MAN_AUDIT_REJECT.
     */
    DISPLAY_STATUS_REJECT("上架申请驳回的通知", WeixinTemplateMessage.AUDIT_PASS, WeixinOffiaccountTemplateMessage.AUDIT_REJECT_WITH_REASON),
    /**
     * Uses RECOMMEND_UPDATED like NEW_RECOMMEND above, so a lookup by that id stops at
     * NEW_RECOMMEND and never yields this constant.
     */
    NEW_UNLOCK_RECOMMEND("周五提前解锁提醒", WeixinTemplateMessage.RECOMMEND_UPDATED, WeixinOffiaccountTemplateMessage.CUSTOMER_STATUS),
    SIGN_REMINDER("签到提醒", WeixinTemplateMessage.PEACH_SIGN, WeixinOffiaccountTemplateMessage.SERVICE_NEEDS_HANDLED),
    NEW_VISITOR_RECOMMEND("新访客提醒", WeixinTemplateMessage.VISITOR_NOTICE, WeixinOffiaccountTemplateMessage.SERVICE_NEEDS_HANDLED),
    NEW_COMMENT("新留言提醒", WeixinTemplateMessage.SERVICE_STATUS_NOTICE_COMMENT, WeixinOffiaccountTemplateMessage.SERVICE_NEEDS_HANDLED),
    GAIN_COIN_WILL_EXPIRE("桃花过期提醒", WeixinTemplateMessage.COIN_CHANGE, WeixinOffiaccountTemplateMessage.SERVICE_NEEDS_HANDLED),
    DAILY_FAVOR_EXPOSE_SUCCESS("首页曝光成功通知", WeixinTemplateMessage.SERVICE_STATUS_NOTICE, null),
    /**
     * Of the four categories bound to SERVICE_STATUS_NOTICE, lookup can only return
     * DAILY_FAVOR_EXPOSE_SUCCESS, the first declared.
     */
    DAILY_FAVOR_EXPOSE_FAILED("首页曝光失败通知", WeixinTemplateMessage.SERVICE_STATUS_NOTICE, null),
    ACTIVITY_GUEST_EXPOSE_SUCCESS("活跃曝光成功通知", WeixinTemplateMessage.SERVICE_STATUS_NOTICE, null),
    ACTIVITY_GUEST_EXPOSE_FAILED("活跃曝光失败通知", WeixinTemplateMessage.SERVICE_STATUS_NOTICE, null),
    APPLY_SUCCESS("会员开通成功提醒", WeixinTemplateMessage.VIP_SUBSCRIPTION_SUCCEEDED, WeixinOffiaccountTemplateMessage.SERVICE_STARTED_SUCCESSFULLY),
    RED_HEARD_APPLY_SUCCESS("红桃开通成功", WeixinTemplateMessage.VIP_SERVICE, WeixinOffiaccountTemplateMessage.SERVICE_STARTED_SUCCESSFULLY),
    WILL_EXPIRE("会员即将到期提醒", WeixinTemplateMessage.SERVICE_TIMEOUT, WeixinOffiaccountTemplateMessage.CUSTOMER_STATUS),
    COUPON_CARD_UPGRADE("银桃可升级提醒", WeixinTemplateMessage.VIP_SERVICE_NOTICE, WeixinOffiaccountTemplateMessage.CUSTOMER_STATUS),
    APPLICANT_NUM_EXHAUST("红桃权益耗尽提醒", WeixinTemplateMessage.VIP_SERVICE_NOTICE, WeixinOffiaccountTemplateMessage.CUSTOMER_STATUS),
    RED_HEARD_WILL_EXPIRE("红桃即将到期", WeixinTemplateMessage.SERVICE_TIMEOUT, WeixinOffiaccountTemplateMessage.CUSTOMER_STATUS),
    UNREAD_MESSAGE("收到好友聊天私信通知", WeixinTemplateMessage.UNREAD_MESSAGE, WeixinOffiaccountTemplateMessage.SERVICE_NEEDS_HANDLED),
    NEW_APPLICANT("收到好友申请通知", WeixinTemplateMessage.NEW_APPLICANT, WeixinOffiaccountTemplateMessage.NEW_APPLICANT),
    EDUCATION_AUDIT_PASS("学历认证成功", WeixinTemplateMessage.AUDIT, WeixinOffiaccountTemplateMessage.AUDIT_PASS),
    /**
     * Shares AUDIT with EDUCATION_AUDIT_PASS just above, so lookup never returns this rejection
     * category.
     */
    EDUCATION_AUDIT_REJECT("学历认证失败", WeixinTemplateMessage.AUDIT, WeixinOffiaccountTemplateMessage.AUDIT_REJECT_WITH_REASON),
    REAL_MAN_AUDIT_PASS("真人认证通过", WeixinTemplateMessage.AUDIT_PASS, WeixinOffiaccountTemplateMessage.AUDIT_PASS),
    REAL_MAN_AUDIT_REJECT("真人认证失败", WeixinTemplateMessage.AUDIT_PASS, WeixinOffiaccountTemplateMessage.AUDIT_REJECT_WITH_REASON),
    APPLICANT_TIMEOUT("配对即将失效提醒", WeixinTemplateMessage.APPLICANT_TIMEOUT, WeixinOffiaccountTemplateMessage.APPLICANT_TIMEOUT),
    PASS_APPLICANT("应征通过通知", WeixinTemplateMessage.APPLY, WeixinOffiaccountTemplateMessage.GUEST_APPLY),
    /**
     * For example, the id of WeixinTemplateMessage.APPLY always stops at PASS_APPLICANT or
     * earlier, never at REJECT_APPLICANT.
     */
    REJECT_APPLICANT("应征失败通知", WeixinTemplateMessage.APPLY, WeixinOffiaccountTemplateMessage.GUEST_APPLY),
    /**
     * No WeixinTemplateMessage binding, so this category is only reachable directly, not through
     * getByTemplateId.
     */
    BATCH_TIMEOUT_APPLICANT("批量配对即将失效提醒", null, WeixinOffiaccountTemplateMessage.NEW_APPLICANT),
    ACTIVITY_BILL_REVIEW_PASS("活动报名审核通过", WeixinTemplateMessage.ACTIVITY_BILL_PASS, WeixinOffiaccountTemplateMessage.ACTIVITY_APPLY_SUCCESS),
    ACTIVITY_BILL_REVIEW_REFUSE("活动报名审核拒绝", WeixinTemplateMessage.ACTIVITY_BILL_REVIEW_REFUSE, WeixinOffiaccountTemplateMessage.ACTIVITY_APPLY_FAIL),
    ACTIVITY_BILL_CREATE("活动待审核通知", WeixinTemplateMessage.ACTIVITY_BILL_CREATE, WeixinOffiaccountTemplateMessage.ACTIVITY_REVIEWING),
    ACTIVITY_WILL_START("活动即将开始通知", WeixinTemplateMessage.ACTIVITY_WILL_START, WeixinOffiaccountTemplateMessage.SERVICE_NEEDS_HANDLED),
    ACTIVITY_BILL_UNCOMMENT("活动未评价提醒", WeixinTemplateMessage.ORDER_UNCOMMENT, WeixinOffiaccountTemplateMessage.ACTIVITY_COMMIT),
    ACTIVITY_BILL_MATCH_RESULT("活动参与结果通知", WeixinTemplateMessage.ACTIVITY_BILL_MATCH_RESULT, null),
    ACTIVITY_NEW("新活动提醒", WeixinTemplateMessage.ACTIVITY_NEW, WeixinOffiaccountTemplateMessage.SERVICE_NEEDS_HANDLED),
    ACTIVITY_JOIN_GROUP("活动入群提醒", null, WeixinOffiaccountTemplateMessage.ACTIVITY_JOIN_GROUP),
    /**
     * Reuses UNREAD_MESSAGE, already bound by the UNREAD_MESSAGE category, so lookup never returns
     * this one.
     */
    TWEET_NEW_COMMENT("新的动态评论", WeixinTemplateMessage.UNREAD_MESSAGE, null),
    FIRST_APPLY("首次应征消息", null, null),
    ENGAGEMENT_REVIEW_PASS("约嘛审核通过", WeixinTemplateMessage.REVIEW_RESULT, null),
    ENGAGEMENT_REVIEW_REFUSE("约嘛审核拒绝", WeixinTemplateMessage.REVIEW_RESULT, null),
    ENGAGEMENT_NEW_MEMBER("约嘛新成员加入", WeixinTemplateMessage.ACTIVITY_NEW_MEMBER, null),
    /**
     * This constant and the three after it reuse the templates of the ACTIVITY_BILL_REVIEW_PASS
     * and ACTIVITY_BILL_REVIEW_REFUSE categories and of ACTIVITY_WILL_START and
     * ACTIVITY_BILL_UNCOMMENT. Those are declared earlier, so lookup never reaches these four.
     */
    ENGAGEMENT_APPLY_SUCCESS("约嘛报名成功", WeixinTemplateMessage.ACTIVITY_BILL_PASS, null),
    ENGAGEMENT_APPLY_FAIL("约嘛报名失败", WeixinTemplateMessage.ACTIVITY_BILL_REVIEW_REFUSE, null),
    ENGAGEMENT_WILL_START("约嘛即将开始", WeixinTemplateMessage.ACTIVITY_WILL_START, null),
    ENGAGEMENT_UNCOMMENT("约嘛未评价提醒", WeixinTemplateMessage.ORDER_UNCOMMENT, null),
    ENGAGEMENT_NOTE("约嘛留言提醒", WeixinTemplateMessage.ENGAGEMENT_NOTE, null),
    RECEIVE_NEW_COUPON_TICKET("新优惠券到账", WeixinTemplateMessage.NEW_COUPON_TICKET_NOTE, WeixinOffiaccountTemplateMessage.APPOINTMENT_CONFIRMATION_2),
    COUPON_TICKET_WILL_EXPIRE("优惠券即将过期", null, WeixinOffiaccountTemplateMessage.SERVICE_NEEDS_HANDLED),
    INBOX_REMIND("站内信提醒", null, WeixinOffiaccountTemplateMessage.SERVICE_NEEDS_HANDLED);



    /**
     * Public and final; both template fields may be null, so callers must check before reading
     * either template's fields.
     */
    public final String description;
    public final WeixinTemplateMessage weixinTemplateMessage;
    public final WeixinOffiaccountTemplateMessage offiaccountTemplateMessage;


    MessageCategory(String description, WeixinTemplateMessage weixinTemplateMessage, WeixinOffiaccountTemplateMessage offiaccountTemplateMessage) {
        this.description = description;
        this.weixinTemplateMessage = weixinTemplateMessage;
        this.offiaccountTemplateMessage = offiaccountTemplateMessage;
    }

    /**
     * Returns the first category whose WeixinTemplateMessage templateId equals the argument, or
     * null if none does. A null templateId throws NullPointerException once the scan reaches
     * NEW_RECOMMEND, the first constant with a non-null template.
     */
    public static MessageCategory getByTemplateId(String templateId){
        for (MessageCategory category : MessageCategory.values()) {
            if(category.weixinTemplateMessage != null && templateId.equals(category.weixinTemplateMessage.templateId)){
                return category;
            }
        }
        return null;
    }
}
