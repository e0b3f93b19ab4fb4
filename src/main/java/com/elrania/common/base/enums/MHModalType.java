/*
 * Names modal kinds, such as face-scan verification and reward claims, each with a public Chinese
 * label, plus an UNSUPPORTED fallback.
 */
package com.elrania.common.base.enums;

public enum MHModalType {
    DISPLAY_STATUS_REJECT("下架通知"),
    CERTIFICATE_SCAN_FACE("刷脸认证"),
    CERTIFICATE_THREE("三大认证"),
    MP_ACCEPT_PRIVACY("主小程序同意隐私协议"),
    REGISTER_AWARD("领取注册奖励"),
    RED_HEART_AWARD("领取红桃"),
    POST_APPLICANT_CERTIFICATE_GUIDE("应征后置认证引导"),
    UNSUPPORTED("客户端不支持的类型");
    public final String description;

    MHModalType(String description) {
        this.description = description;
    }
}
