/*
 * Names user risk states, such as unverified or incomplete profiles, with public Chinese labels.
 */
package com.elrania.common.base.enums;

public enum UserRiskType {
    NOT_AUTHENTICATED("未认证"),
    INCOMPLETE_INFORMATION("未完善资料"),
    POSTER_REJECT("资料审核失败"),
    UNSUPPORTED("客户端不支持的类型");

    public final String description;

    UserRiskType(String description) {
        this.description = description;
    }
}
