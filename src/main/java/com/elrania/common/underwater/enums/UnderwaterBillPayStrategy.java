/*
 * Payment strategies for a tweet-lock bill; the single constant marks the lock as free for
 * platinum members, labelled in a public field.
 */
package com.elrania.common.underwater.enums;

public enum UnderwaterBillPayStrategy {
    PLATINUM_VIP_FREE("金桃主免费");

    public final String description;

    UnderwaterBillPayStrategy(String description) {
        this.description = description;
    }


}
