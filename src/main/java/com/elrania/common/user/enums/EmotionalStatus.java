/*
 * Emotional status values (single, busy, in love or married), each with a Chinese display label.
 */
package com.elrania.common.user.enums;

public enum EmotionalStatus {
    SINGLE("单身可撩"),
    BUSY("我忙勿扰"),
    IN_LOVE("恋爱中"),
    MARRIED("我结婚啦");

    public final String description;

    EmotionalStatus(String description) {
        this.description = description;
    }
}
