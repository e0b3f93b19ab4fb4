/*
 * Names the kinds of modal, each with a fixed label in description. Constants keep declaration
 * order, so values() and ordinal() put UNSUPPORTED before UNDERWATER_WILL_EXPIRE.
 */
package com.elrania.common.daily.enums;

public enum ModalType {

    DISPLAY_STATUS_REJECT("下架通知"),

    CERTIFICATE_SCAN_FACE("刷脸认证"),

    CERTIFICATE_THREE("三大认证"),

    MP_ACCEPT_PRIVACY("主小程序同意隐私协议"),

    REGISTER_AWARD("领取注册奖励"),

    POST_APPLICANT_CERTIFICATE_GUIDE("应征后置认证引导"),

    UNSUPPORTED("客户端不支持的类型"),

    UNDERWATER_WILL_EXPIRE("隐身即将失效");


    public final String description;

    private ModalType(final String description) {
        this.description = description;
    }

}
