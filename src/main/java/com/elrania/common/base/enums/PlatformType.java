/*
 * Pairs each client platform with a Chinese label and a short lowercase code, and resolves a
 * platform string to a constant by that code.
 */
package com.elrania.common.base.enums;

import android.text.TextUtils;

public enum PlatformType {
    MAIN_MP("主小程序", "mainmp"),
    ACTIVITY_MP("线下小程序", "acmp"),
    IOS("苹果", "ios"),
    ANDROID("安卓", "android"),
    MANAGE("后台", "manage"),
    H5("H5", "h5"),
    FWH_CHAT("服务号对话框", "fwhchat");

    public final String description;
    public final String code;

    PlatformType(String description, String code) {
        this.description = description;
        this.code = code;
    }

    /**
     * Uses the text before the first underscore as a case-sensitive code, so acmp_xyz resolves to
     * ACTIVITY_MP; null, empty or unknown prefixes return null.
     */
    public static PlatformType getPlatformType(String platform) {
        if (TextUtils.isEmpty(platform)) {
            return null;
        }
        final String[] arr = platform.split("_");
        // A string made only of underscores splits to an empty array, so arr[0] would throw
        // without this check.
        if (arr.length < 1) {
            return null;
        }
        final String code = arr[0];
        for (PlatformType platformType : PlatformType.values()) {
            if (TextUtils.equals(platformType.code, code)) {
                return platformType;
            }
        }
        return null;
    }
}
