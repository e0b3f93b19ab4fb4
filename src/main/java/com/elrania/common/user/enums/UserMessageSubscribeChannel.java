/*
 * Encodes which delivery channels a user accepts as one int mask, one bit per constant at position
 * index. The static helpers mirror those of UserBit: build, decode, set, clear and test, with a
 * null mask read as 0 or as false. defaultChannelBits supplies the starting mask, and isIn is the
 * instance form of the bit test.
 */
package com.elrania.common.user.enums;

import java.util.ArrayList;
import java.util.List;

public enum UserMessageSubscribeChannel {
    INBOX(0, "站内信"),
    MINI_PROGRAM_TEMPLATE(1, "小程序模板消息"),
    CWP_PROGRAM_TEMPLATE(2, "服务号模板消息"),
    SMS(3, "短信"),
    EMAIL(4, "邮件"),
    APP_PUSH(5, "APP推送"),
    ;

    /**
     * Bit position, 0 to 5 here; keep new indices within 0 to 30 so the "> 0" checks still work.
     */
    public final int index;
    public final String description;

    UserMessageSubscribeChannel(int index, String description) {
        this.index = index;
        this.description = description;
    }

    public static int getUserMessageSubscribeChannelValue(UserMessageSubscribeChannel... channels) {
        int value = 0;
        for (UserMessageSubscribeChannel b : channels) {
            value = addUserMessageSubscribeChannel(value, b);
        }
        return value;
    }

    /**
     * Channels come back in declaration order; null or 0 gives an empty list.
     */
    public static List<UserMessageSubscribeChannel> getUserMessageSubscribeChannels(Integer userMessageSubscribeValue) {
        userMessageSubscribeValue = null == userMessageSubscribeValue ? 0 : userMessageSubscribeValue;
        List<UserMessageSubscribeChannel> channelList = new ArrayList<>();

        for (UserMessageSubscribeChannel b : values()) {
            if ((1 << b.index & userMessageSubscribeValue) > 0) {
                channelList.add(b);
            }
        }
        return channelList;
    }

    public static int addUserMessageSubscribeChannel(Integer value, UserMessageSubscribeChannel b) {
        if (null == value) {
            value = 0;
        }
        return value | (1 << b.index);
    }

    /**
     * Returns the mask with only this channel's bit cleared; a null mask gives 0.
     */
    public static int removeUserMessageSubscribeChannel(Integer value, UserMessageSubscribeChannel b) {
        if (null == value) {
            value = 0;
        }
        return value & ~(1 << b.index);
    }

    public static boolean hasUserMessageSubscribeChannel(Integer params, UserMessageSubscribeChannel item) {
        if (null == params) {
            return false;
        }
        return (params & (1 << item.index)) > 0;
    }

    /**
     * Enables inbox, both template channels and app push: 1 + 2 + 4 + 32 = 39. SMS (8) and email
     * (16) are left off.
     */
    public static int defaultChannelBits() {
        return UserMessageSubscribeChannel.getUserMessageSubscribeChannelValue(
                UserMessageSubscribeChannel.INBOX,
                UserMessageSubscribeChannel.MINI_PROGRAM_TEMPLATE,
                UserMessageSubscribeChannel.CWP_PROGRAM_TEMPLATE,
                UserMessageSubscribeChannel.APP_PUSH
        );
    }

    /**
     * Same test as hasUserMessageSubscribeChannel(value, this), e.g. SMS.isIn(39) is false because
     * 39 & 8 is 0.
     */
    public boolean isIn(Integer userMessageSubscribeValue) {
        if (null == userMessageSubscribeValue) {
            return false;
        }
        return (userMessageSubscribeValue & (1 << this.index)) > 0;
    }
}
