/*
 * Enumerates profile problems to warn a user about: not authenticated, incomplete profile, or
 * failed profile review, each with a Chinese label; UNSUPPORTED covers anything else.
 */
package com.elrania.common.mine.enums;

public enum  UserProfileDangerType {
    /**
     * 未认证
     */
    NOT_AUTHENTICATED("未认证"),

    /**
     * 未完善资料
     */
    INCOMPLETE_INFORMATION("未完善资料"),

    /**
     * 资料审核失败
     */
    POSTER_REJECT("资料审核失败")

    ,UNSUPPORTED("不支持");;

    public final String description;

    UserProfileDangerType(String description) {
        this.description = description;
    }
}
