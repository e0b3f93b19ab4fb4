/*
 * Enumerates the events an application can go through, each with a fixed display text kept in the
 * public description field.
 */
package com.elrania.common.applicant.enums;

public enum ApplicantAction {
    NEW("创建申请"),
    CREATE("发出申请"),
    VIEWED("对方已查看申请"),
    REAPPLY("重新应征"),
    OK("应征通过"),
    REJECT("应征被拒绝"),
    REFUND("应征退回桃花"),

    AUTO_REJECT("超时自动拒绝"),
    REVERT_AUTO_REJECT("重置超时应征"),
    REVERT("主动撤回应征");

    public final String description;

    ApplicantAction(String description) {
        this.description = description;
    }
}
