/*
 * Lists the dictionary keys, each bound to a Chinese label, a HelpDictionaryContentType that fixes
 * what shape its stored value takes, and an optional remark. The content type also leads to a
 * default value, so a key's fallback text comes from its type rather than from the key itself.
 * Among the constants here, only the IMAGE keys carry a remark, and every one of them is the same
 * upload hint.
 */
package com.elrania.common.help.enums;

public enum HelpDictionaryKeyType {

    /**
     * Text keys such as this one use LONG_TEXT, so their default through contentType is the
     * placeholder text of that type.
     */
    EDUCATION_CERTIFICATION("小程序学历认证要求", HelpDictionaryContentType.LONG_TEXT, null),
    CLOAKING_REASON("后台强行下架原因", HelpDictionaryContentType.JSON_ARRAY, null),
    /**
     * IMAGE keys pass the upload hint as remark; the hint asks for a 1:1 image wider than 1000
     * pixels.
     */
    DISPLAY_STATUS_PAUSE_LOVE("小程序恋爱脱单大礼包", HelpDictionaryContentType.IMAGE, "图片请上传1:1尺寸，且像素大于1000"),
    EDUCATION_REVIEW_REASON("后台学历认证驳回理由", HelpDictionaryContentType.JSON_ARRAY, null),
    CHAT_ICE_BREAKING("小程序聊天破冰问题", HelpDictionaryContentType.JSON_ARRAY, null),
    /**
     * BOOLEAN keys such as the two here default through their type to the text "1".
     */
    ALLOW_IOS_RECHARGE("小程序允许IOS充值【技术使用】", HelpDictionaryContentType.BOOLEAN, null),
    ALLOW_INFO_GATHER("小程序允许信息采集【技术使用】", HelpDictionaryContentType.BOOLEAN, null),
    /**
     * Build numbers use INT, whose default is the text "0".
     */
    MP_BUILD_VERSION("主小程序生产构建号【技术使用】", HelpDictionaryContentType.INT, null),
    ACMP_BUILD_VERSION("活动小程序生产构建号【技术使用】", HelpDictionaryContentType.INT, null),
    DISPLAY_PAUSE_REASON("小程序用户下架原因", HelpDictionaryContentType.JSON_ARRAY, null),
    REFUSE_REASON("小程序拒绝应征原因", HelpDictionaryContentType.JSON_ARRAY, null),
    ACTIVITY_REFUSE_REASON("后台活动拒绝原因", HelpDictionaryContentType.JSON_ARRAY, null),
    PHONE_CERTIFICATE_REFUSE_REASON("拍照认证拒绝原因", HelpDictionaryContentType.JSON_ARRAY, null),

    GUEST_REMARK("嘉宾备注信息", HelpDictionaryContentType.JSON_ARRAY, null),
    IN_LOVE_TRAINING_CAMP("脱单训练营跳转路径", HelpDictionaryContentType.LONG_TEXT, null),
    PASS_PORT_REJECT_REASON("外籍实名认证拒绝原因", HelpDictionaryContentType.JSON_ARRAY, null),

    HELP_HAND_IN_HAND_IMAGE("牵线小风筝二维码", HelpDictionaryContentType.IMAGE, "图片请上传1:1尺寸，且像素大于1000"),
    GUEST_BROKER_CONTACT_IMAGE("挂牌小编联系二维码", HelpDictionaryContentType.IMAGE, "图片请上传1:1尺寸，且像素大于1000"),
    ONE_TO_ONE_CONTACT_IMAGE("1v1客服二维码", HelpDictionaryContentType.IMAGE, "图片请上传1:1尺寸，且像素大于1000"),
    CSCSE_REJECT_REASON("教留服拒绝理由", HelpDictionaryContentType.JSON_ARRAY, null),
    POSTER_REJECT_REASON("封面图审核拒绝理由", HelpDictionaryContentType.JSON_ARRAY, null),
    MARKETING_QIXI_SWITCH("服务号匹配活动", HelpDictionaryContentType.JSON_ARRAY, null),
    PAY_SUCCESS_CONTACT_IMAGE("支付成功客服二维码", HelpDictionaryContentType.IMAGE, "图片请上传1:1尺寸，且像素大于1000"),
    EDUCATION_CERTIFICATION_SUCCESS_CONTACT_IMAGE("学历认证成功客服二维码", HelpDictionaryContentType.IMAGE, "图片请上传1:1尺寸，且像素大于1000"),
    CHAT_SENSITIVE_WORDS("聊天敏感词库", HelpDictionaryContentType.JSON_ARRAY, null),
    OFFICIAL_RECOMMENDER_QRCODE("桃花任务官方推荐官二维码", HelpDictionaryContentType.IMAGE, "图片请上传1:1尺寸，且像素大于1000"),
    APPLICANT_HELLO_WORDS("发起应征时默认打招呼用语", HelpDictionaryContentType.JSON_ARRAY, null),
    ;

    public final String description;
    /**
     * Reaching a default takes two steps: CHAT_ICE_BREAKING has JSON_ARRAY as contentType, and
     * JSON_ARRAY's defaultValue is "[]".
     */
    public final HelpDictionaryContentType contentType;
    /**
     * Null for every non-IMAGE key here, so callers reading it must allow for null.
     */
    public final String remark;

    HelpDictionaryKeyType(String description, HelpDictionaryContentType contentType, String remark) {
        this.description = description;
        this.contentType = contentType;
        this.remark = remark;
    }
}
