/*
 * Kinds of action a card can trigger: jump, show a toast, or unsupported. Unlike the other enums
 * here, its label field is private.
 */
package com.elrania.common.activity.enums;

public enum CardActionType {
    JUMP("跳转"),
    TOAST("提示"),
    UNSUPPORTED("不支持")
    ;
    private final String description;
    CardActionType(String description) {
        this.description = description;
    }
}
