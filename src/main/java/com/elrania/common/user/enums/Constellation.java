/*
 * Zodiac signs with UNKNOWN first and the twelve signs in order from Aries to Pisces, each with
 * its Chinese name in description.
 */
package com.elrania.common.user.enums;

public enum Constellation {
    UNKNOWN("未知"),
    ARIES("白羊座"),
    TAURUS("金牛座"),
    GEMINI("双子座"),
    CANCER("巨蟹座"),
    LEO("狮子座"),
    VIRGO("处女座"),
    LIBRA("天秤座"),
    SCORPIO("天蝎座"),
    SAGITTARIUS("射手座"),
    CAPRICORN("摩羯座"),
    AQUARIUS("水瓶座"),
    PISCES("双鱼座");

    public final String description;

    Constellation(String description) {
        this.description = description;
    }
}
