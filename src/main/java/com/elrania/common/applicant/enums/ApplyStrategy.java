/*
 * Marks an application as forward (APPLY) or reverse (REAPPLY), each with display text.
 */
package com.elrania.common.applicant.enums;

public enum ApplyStrategy {
    APPLY("正向应征"),
    REAPPLY("反向应征");

    public final String description;

    ApplyStrategy(String description) {
        this.description = description;
    }

}
