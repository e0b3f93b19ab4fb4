/*
 * Maps between the two mini-program client kinds and the matching PlatformType constants, in both
 * directions.
 */
package com.elrania.common.base.enums;

public enum MpClientType {
    MP("主小程序"),
    ACMP("活动小程序");

    public final String description;

    MpClientType(String description) {
        this.description = description;
    }

    /**
     * Returns null for any other platform type; a null argument throws NullPointerException
     * because equals is called on it.
     */
    public static MpClientType getByPlatformType(PlatformType platformType) {
        if (platformType.equals(PlatformType.MAIN_MP)) {
            return MP;
        } else if (platformType.equals(PlatformType.ACTIVITY_MP)) {
            return ACMP;
        } else {
            return null;
        }
    }

    public PlatformType toPlatformType() {
        if (this.equals(MpClientType.MP)) {
            return PlatformType.MAIN_MP;
        } else if (this.equals(MpClientType.ACMP)) {
            return PlatformType.ACTIVITY_MP;
        }
        return null;
    }
}
