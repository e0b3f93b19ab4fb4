/*
 * Lists three cross-border identity document types, each with a Chinese description label.
 */
package com.elrania.common.user.enums;

public enum PassportType {

    HONGKONG_MACAO_PASS_ID_CARD("港澳居民往来通行证"),
    TAIWAN_PASS_ID_CARD("台湾居民往来大陆通行证"),
    FOREIGN_PASSPORT("外国护照"),
    ;

    public final String description;

    PassportType(String description) {
        this.description = description;
    }
}
