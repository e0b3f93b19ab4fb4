/*
 * Classifies DailyFavor entries, and each constant holds a fixed label in description. OK is the
 * default that DailyFavorDTO starts with.
 */
package com.elrania.common.daily.enums;

public enum DailyFavorOversoldType {

    OK("正常条目"),

    PRE_UNLOCK("提前解锁的条目"),

    PLATINUM_UNLOCK("金桃提前解锁毛玻璃"),

    TOBE_PLATINUM_UNLOCK("成为金桃并提前解锁毛玻璃"),

    @Deprecated
    UN_EDUCATION_CERTIFICATE("未学历认证毛玻璃");

    public final String description;

    private DailyFavorOversoldType(final String description) {
        this.description = description;
    }

}
