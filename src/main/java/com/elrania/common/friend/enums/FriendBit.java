/*
 * Packs friend-relation flags into one int bitmask, where each constant owns bit 1 << index, so
 * TABOO is 1 and FRIEND_DELETED is 32. The static helpers build, decode, set, clear and test that
 * mask. Each treats a null mask as 0, except the test, which answers false.
 */
package com.elrania.common.friend.enums;

import java.util.ArrayList;
import java.util.List;

public enum FriendBit {

	TABOO(0, "拉黑"), CLOAKING(1, "下架"), CANCELED(2, "注销"), DISABLE(3, "禁用"), CHAT_DELETED(4, "对话被删除"),
	FRIEND_DELETED(5, "好友关系被删除");

	/**
	 * Bit position. Indexes must stay unique and below 31, because 1 << 31 is negative and the > 0
	 * checks would miss it.
	 */
	public final int index;

	public final String description;

	private FriendBit(int index, String description) {
		this.index = index;
		this.description = description;
	}

	/**
	 * TABOO with CHAT_DELETED gives 1 | 16 = 17. No arguments give 0, repeats change nothing, and
	 * a null element throws NullPointerException.
	 */
	public static int getFriendBitValue(FriendBit... bits) {
		int value = 0;
		for(FriendBit bit : bits){
			value = addFriendBit(value, bit);
		}
		return value;
	}

	/**
	 * Returns flags in declaration order, so 17 decodes to [TABOO, CHAT_DELETED]. A null or 0 mask
	 * gives an empty list.
	 */
	public static List<FriendBit> getFriendBits(Integer value) {
		if (null == value) {
			value = 0;
		}
		List<FriendBit> list = new ArrayList<>();
		FriendBit[] bits = FriendBit.values();
		for (FriendBit bit : bits) {
			if (((1 << bit.index) & value) > 0) {
				list.add(bit);
			}
		}
		return list;
	}

	public static int addFriendBit(Integer value, FriendBit bit) {
		if (null == value) {
			value = 0;
		}
		return value | (1 << bit.index);
	}

	public static int removeFriendBit(Integer value, FriendBit bit) {
		if (null == value) {
			value = 0;
		}
		return value & (~(1 << bit.index));
	}

	public static boolean hasFriendBit(Integer value, FriendBit bit) {
		if (null == value) {
			return false;
		}
		return (value & (1 << bit.index)) > 0;
	}
}
