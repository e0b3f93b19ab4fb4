/*
 * Packs account restriction flags into one int, one bit per constant at position index. The static
 * helpers build, decode, set, clear and test that mask, and each treats a null mask as 0. For
 * example, getUserBitValue(TABOO, DISABLE) gives 1 | 8 = 9, and getUserBits(9) returns [TABOO,
 * DISABLE].
 */
package com.elrania.common.user.enums;

import java.util.ArrayList;
import java.util.List;

public enum UserBit {
    TABOO(0, "拉黑"),
    CLOAKING(1, "下架"),
    CANCELED(2, "注销"),
    DISABLE(3, "禁用"),
    ;

    /**
     * Bit position in the mask; it must stay within 0 to 30 so that the "> 0" tests below can see
     * the bit.
     */
    public final int index;
    public final String description;

    UserBit(int index, String description) {
        this.index = index;
        this.description = description;
    }

    public static int getUserBitValue(UserBit... bits) {
        int value = 0;
        for (UserBit b : bits) {
            value = addUserBit(value, b);
        }
        return value;
    }

    /**
     * Returns the flags in declaration order, and an empty list for null or 0.
     */
    public static List<UserBit> getUserBits(Integer userBitsValue) {
        userBitsValue = null == userBitsValue ? 0 : userBitsValue;
        List<UserBit> userBitList = new ArrayList<>();

        for (UserBit b : values()) {
            if ((1 << b.index & userBitsValue) > 0) {
                userBitList.add(b);
            }
        }
        return userBitList;
    }

    public static int addUserBit(Integer value, UserBit b) {
        if (null == value) {
            value = 0;
        }
        return value | (1 << b.index);
    }

    public static int removeUserBit(Integer value, UserBit b) {
        if (null == value) {
            value = 0;
        }
        // Clearing a flag that is not set returns the value unchanged, e.g. removeUserBit(9,
        // CLOAKING) stays 9.
        return value & ~(1 << b.index);
    }

    /**
     * Unlike the other helpers, a null mask yields false here instead of being treated as 0.
     */
    public static boolean hasUserBit(Integer params, UserBit item) {
        if (null == params) {
            return false;
        }
        return (params & (1 << item.index)) > 0;
    }
}
