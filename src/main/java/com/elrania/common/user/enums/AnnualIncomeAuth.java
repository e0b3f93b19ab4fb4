/*
 * Visibility levels for annual income, from private through friends only to public, each with a
 * Chinese display label in description.
 */
package com.elrania.common.user.enums;

public enum AnnualIncomeAuth {
    PRIVATE("不可见"),
    FRIEND_ONLY("仅好友可见"),
    PUBLIC("公开");

    public final String description;

    AnnualIncomeAuth(String description) {
        this.description = description;
    }
}
