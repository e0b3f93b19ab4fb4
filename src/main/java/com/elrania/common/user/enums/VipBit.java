/*
 * Packs membership, certification, risk and tag flags into one int, one bit per constant at
 * position index. The helpers work like those in UserBit. Indices are not in declaration order:
 * REALNAME_CERTIFICATE uses bit 19, and no constant uses bits 5 or 18. getVipBitValue(NORMAL_VIP,
 * REALNAME_CERTIFICATE) gives 1 + 524288 = 524289.
 */
package com.elrania.common.user.enums;

import java.util.ArrayList;
import java.util.List;

public enum VipBit {
    NORMAL_VIP(0, "银桃主"),
    PLATINUM_VIP(1, "金桃主"),
    MP_GUEST(2, "公众号嘉宾"),
    CUSTOMIZE_GUEST(3, "1v1嘉宾"),
    EDUCATE_CERTIFICATE(4, "学历认证"),
    REALNAME_CERTIFICATE(19, "实名认证"),
    PHOTO_CERTIFICATE(6, "拍照认证"),
    SCAN_FACE_CERTIFICATE(7, "刷脸认证"),
    MANUAL_RISK(8, "风险用户"),
    RED_HEART(9, "红桃用户"),
    STAFF(10, "工作人员"),
    VEST(11, "马甲号"),
    UNDERGRADUATE_IN_PROGRESS(12, "本科在读"),
    MASTER_IN_PROGRESS(13, "硕士在读"),
    PHD_IN_PROGRESS(14, "博士在读"),
    POSTER_CERTIFICATE(15, "封面图已审核"),
    CUSTOMIZE_GUEST_888(16, "888标签"),
    CUSTOMIZE_GUEST_1V1(17, "1v1标签"),
    ;

    /**
     * Bit position; keep it unique and within 0 to 30, or two flags collide or the "> 0" tests
     * miss the bit.
     */
    public final int index;
    public final String description;

    VipBit(int index, String description) {
        this.index = index;
        this.description = description;
    }

    public static int getVipBitValue(VipBit... bits) {
        int value = 0;
        for (VipBit b: bits) {
            value = addVipBit(value, b);
        }
        return value;
    }

    /**
     * Results follow declaration order, not index order, so REALNAME_CERTIFICATE comes before
     * PHOTO_CERTIFICATE even though its bit is higher.
     */
    public static List<VipBit> getVipBits(Integer vipBitsValue) {
        vipBitsValue = null == vipBitsValue ? 0 : vipBitsValue;
        List<VipBit> vipBitList = new ArrayList<>();

        for (VipBit b : values()) {
            if ((1 << b.index & vipBitsValue) > 0) {
                vipBitList.add(b);
            }
        }
        return vipBitList;
    }

    public static int addVipBit(Integer value, VipBit b) {
        if (null == value) {
            value = 0;
        }
        return value | (1 << b.index);
    }

    public static int removeVipBit(Integer value, VipBit b) {
        if (null == value) {
            value = 0;
        }
        return value & ~(1 << b.index);
    }

    /**
     * A null mask yields false, while add and remove treat null as 0.
     */
    public static boolean hasVipBit(Integer params, VipBit item) {
        if (null == params) {
            return false;
        }
        return (params & (1 << item.index)) > 0;
    }

    /**
     * Maps a degree to its in-progress flag. A null degree throws NullPointerException at the
     * switch, and any degree other than the three listed returns null.
     */
    public static VipBit getInProgressVitBit(EducationDegree degree) {
        switch (degree) {
            case UNDERGRADUATE: return UNDERGRADUATE_IN_PROGRESS;
            case MASTER: return MASTER_IN_PROGRESS;
            case PHD: return PHD_IN_PROGRESS;
        }
        return null;
    }
}
