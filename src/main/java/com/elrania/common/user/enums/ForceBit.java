/*
 * Packs a set of flags into one int, with each constant owning the bit at its index, from 0 to 5.
 * getForceBitValue builds a value from constants, addForceBit and removeForceBit set or clear one
 * bit, hasForceBit tests one bit, and getForceBits expands a value back into constants. The
 * helpers that take an Integer treat null as 0, except hasForceBit, which answers false.
 */
package com.elrania.common.user.enums;

import java.util.ArrayList;
import java.util.List;

public enum ForceBit {
    DISPLAY_STATUS_REJECT(0, "下架"),
    CERTIFICATE_SCAN_FACE(1, "刷脸认证"),
    CERTIFICATE_THREE(2, "学历+实名(身份证或刷脸)+拍照三大认证"),
    MP_ACCEPT_PRIVACY(3, "主小程序同意隐私协议"),
    ACMP_ACCEPT_PRIVACY(4, "活动小程序同意隐私协议"),
    ACMP_ACCEPT_ENGAGEMENT_RULE(5, "同意约嘛使用须知");

    public final int index;
    public final String description;

    ForceBit(int index, String description) {
        this.index = index;
        this.description = description;
    }

    /**
     * Folds each argument through addForceBit starting from 0, so CERTIFICATE_SCAN_FACE and
     * ACMP_ACCEPT_PRIVACY give 2 | 16 = 18. No arguments give 0, and repeated constants change
     * nothing.
     */
    public static int getForceBitValue(com.elrania.common.user.enums.ForceBit... forceBits) {
        int forceBit = 0;
        for (com.elrania.common.user.enums.ForceBit currentBit : forceBits) {
            forceBit = com.elrania.common.user.enums.ForceBit.addForceBit(forceBit, currentBit);
        }
        return forceBit;
    }

    public static List<com.elrania.common.user.enums.ForceBit> getForceBits(Integer forceBit) {
        if (forceBit == null) {
            forceBit = 0;
        }

        List<com.elrania.common.user.enums.ForceBit> forceBits = new ArrayList<>();
        for (com.elrania.common.user.enums.ForceBit currentBit : com.elrania.common.user.enums.ForceBit.values()) {
            // Walks values() in declaration order, so 18 expands to CERTIFICATE_SCAN_FACE and then
            // ACMP_ACCEPT_PRIVACY. Set bits with no matching constant are ignored.
            int mask = 1 << currentBit.index;
            if ((forceBit & mask) > 0) {
                forceBits.add(currentBit);
            }
        }

        return forceBits;
    }

    public static int addForceBit(Integer forceBit, com.elrania.common.user.enums.ForceBit currentBit) {
        if (forceBit == null) {
            forceBit = 0;
        }

        int mask = 1 << currentBit.index;
        return forceBit | mask;
    }

    public static int removeForceBit(Integer forceBit, com.elrania.common.user.enums.ForceBit currentBit) {
        if (forceBit == null) {
            forceBit = 0;
        }

        int mask = 1 << currentBit.index;
        // Clearing with the inverted mask leaves the other bits alone: removing
        // CERTIFICATE_SCAN_FACE from 18 gives 16.
        return forceBit & ~mask;
    }

    public static boolean hasForceBit(Integer forceBit, com.elrania.common.user.enums.ForceBit currentBit) {
        if (forceBit == null) {
            return false;
        }

        int mask = 1 << currentBit.index;
        return (forceBit & mask) > 0;
    }
}
