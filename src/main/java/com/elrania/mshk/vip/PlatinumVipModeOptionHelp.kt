/*
 * Static lookup tables describe the platinum VIP card features and how they are grouped into two
 * modes. A map keyed by PlatinumVipCardModeType gives each feature its VipCardOption, with its
 * title, content text, remote image and local drawables. Each of the modes FIRST and SECOND pairs
 * an ordered list of types with an icon URL list of the same order, and both lists go into a
 * PlatinumVipModeOption in platinumVipCardModeMap. Every type in either mode list has an entry in
 * the feature map, so looking up those types there finds a card. All collections are mutable and
 * held in one object, so a change made through any of them is seen by every reader in the process.
 */
package com.elrania.mshk.vip

import com.elrania.mshk.model.PlatinumVipModeOption
import com.elrania.mshk.model.VipCardOption
import com.renravan.main.R

/**
 * As a Kotlin object, the instance is created once, on first access, and its property initializers
 * run top to bottom. That order matters because the mode map reads the lists declared above it.
 * The feature map holds eleven entries, more than the six that either mode lists. mutableMapOf
 * keeps insertion order, so iterating the map yields UNLOCK_ADVANCE second, not fourth as in the
 * mode lists. In each VipCardOption the type string equals the enum constant's name. The three
 * display drawables are the normal, selected and unselected forms of the same card. Looking up a
 * type that has no entry returns null.
 */
object PlatinumVipModeOptionHelp {

    // 模式类型内容
    val platinumVipCardTypeMap = mutableMapOf(
        Pair(
            PlatinumVipCardModeType.FREE_APPLICATION, VipCardOption(
                title = "\u514d\u8d39\u5e94\u5f81",
                type = "FREE_APPLICATION",
                imageUrl = "https://images.example/media-dev/2024/03/03/8efdc805a53043db816800fd51bf3780/latinum_vip_view_1.png",
                systemImage = R.drawable.ic_coupon_card_free_applicant,
                content = "\u6843\u4e3b\u6709\u6548\u671f\u5185\u4eab199\u6b21\u514d\u6843\u82b1\u5e94\u5f81",
                displayImage = R.drawable.ic_card1,
                displayImageSelect = R.drawable.ic_card1_selected,
                displayImageUnSelect = R.drawable.ic_card1_unselected
            )
        ),
        Pair(
            PlatinumVipCardModeType.UNLOCK_ADVANCE, VipCardOption(
                title = "\u63d0\u524d\u89e3\u9501",
                type = "UNLOCK_ADVANCE",
                imageUrl = "https://images.example/media-dev/2024/03/03/d54cd794c1d749328731b6e10a67bdc2/platinum_vip_view_4.png",
                systemImage = R.drawable.ic_coupon_card_unlock,
                content = "\u6bcf\u5468\u4e94\u63d0\u524d\u89e3\u9501\u5468\u672b\u5609\u5bbe\uff0c\u6700\u591a\u53ef\u770b30\u4f4d",
                displayImage = R.drawable.ic_card4,
                displayImageSelect = R.drawable.ic_card4_selected,
                displayImageUnSelect = R.drawable.ic_card4_unselected
            )
        ),
        Pair(
            PlatinumVipCardModeType.RECENT_VISIT, VipCardOption(
                title = "\u6700\u8fd1\u6765\u8bbf",
                type = "RECENT_VISIT",
                imageUrl = "https://images.example/media-dev/2024/03/03/7aeac190819b442fa0ad2647ced2dfa4/platinum_vip_view_2.png",
                systemImage = R.drawable.ic_coupon_card_recent_visit,
                content = "\u67e5\u770b\u6700\u8fd1\u8c01\u8bbf\u95ee\u8fc7\u4f60\u7684\u4e3b\u9875\uff0cTA\u5bf9\u4f60\u6709\u5174\u8da3\u54e6",
                displayImage = R.drawable.ic_card2,
                displayImageSelect = R.drawable.ic_card2_selected,
                displayImageUnSelect = R.drawable.ic_card2_unselected
            )
        ),
        Pair(
            PlatinumVipCardModeType.RECOMMENDED_REVIEW, VipCardOption(
                title = "\u63a8\u8350\u56de\u770b",
                imageUrl = "https://images.example/media-dev/2024/03/03/a1a8be608df449f6b2bf4b211c1db0d8/platinum_vip_view_5.png",
                type = "RECOMMENDED_REVIEW",
                systemImage = R.drawable.ic_coupon_card_recommend_history,
                content = "\u53ef\u67e5\u770b\u524d\u4e24\u65e5\u63a8\u8350\u5609\u5bbe\uff0c\u633d\u56de\u5dee\u70b9\u9519\u8fc7\u7684\u7f18\u5206",
                displayImage = R.drawable.ic_card5,
                displayImageSelect = R.drawable.ic_card5_selected,
                displayImageUnSelect = R.drawable.ic_card5_unselected
            )
        ),
        Pair(
            PlatinumVipCardModeType.STEALTH_MODE, VipCardOption(
                title = "\u9690\u8eab\u6a21\u5f0f",
                type = "STEALTH_MODE",
                imageUrl = "https://images.example/media-dev/2022/11/12/1668239535516/Gold_STEALTH_MODE.png",
                systemImage = R.drawable.ic_coupon_card_invisible,
                content = "\u4e2a\u4eba\u8d44\u6599\u4e0d\u4f1a\u5bf9\u5916\u66dd\u5149\uff0c\u53ea\u8ba9\u4f60\u5e94\u5f81\u7684\u4eba\u770b\u5230\u4f60",
                displayImage = R.drawable.ic_card3,
                displayImageSelect = R.drawable.ic_card3_selected,
                displayImageUnSelect = R.drawable.ic_card3_unselected
            )
        ),
        Pair(
            PlatinumVipCardModeType.ACTIVE_STATUS, VipCardOption(
                title = "\u67e5\u770b\u6d3b\u8dc3",
                type = "ACTIVE_STATUS",
                imageUrl = "https://images.example/media-dev/2024/03/03/33d05fa9ee93450ebc01fe787b7c96e6/platinum_vip_view_5.png",
                systemImage = R.drawable.ic_coupon_card_active_status,
                content = "\u770b\u770bTA\u7684\u6d3b\u8dc3\u65f6\u95f4\u548c\u5904\u7406\u901f\u5ea6\uff0c\u6709\u7b56\u7565\u5730\u63d0\u9ad8\u5e94\u5f81\u56de\u590d\u7387\u54e6",
                displayImage = R.drawable.ic_card6,
                displayImageSelect = R.drawable.ic_card6_selected,
                displayImageUnSelect = R.drawable.ic_card6_unselected
            )
        ),
        Pair(
            PlatinumVipCardModeType.REDISCOVER, VipCardOption(
                title = "\u91cd\u65b0\u8ba4\u8bc6",
                type = "REDISCOVER",
                imageUrl = "https://images.example/media-dev/2022/11/12/1668239978033/Gold_REDISCOVER.png",
                systemImage = R.drawable.ic_coupon_card_recommend_history,
                content = "15\u5929\u62d2\u7edd\u53cd\u6094\u671f\u5185\u53ef\u4ee5\u518d\u6b21\u5e94\u5f81",
                displayImage = R.drawable.ic_card1,
                displayImageSelect = R.drawable.ic_card1_selected,
                displayImageUnSelect = R.drawable.ic_card1_unselected
            )
        ),
        Pair(
            PlatinumVipCardModeType.MESSAGE_READ, VipCardOption(
                title = "\u6d88\u606f\u5df2\u8bfb",
                type = "MESSAGE_READ",
                imageUrl = "https://images.example/media-dev/2022/11/12/1668240011456/Gold_MESSAGE_READ.png",
                systemImage = R.drawable.ic_coupon_card_message_read,
                content = "\u5bf9\u65b9\u4e0d\u56de\u6d88\u606f\u5c31\u7740\u6025\uff0c\u67e5\u770b\u804a\u5929\u6d88\u606f\u662f\u5426\u5df2\u8bfb",
                displayImage = R.drawable.ic_card1,
                displayImageSelect = R.drawable.ic_card1_selected,
                displayImageUnSelect = R.drawable.ic_card1_unselected
            )
        ),
        Pair(
            PlatinumVipCardModeType.MORE_COLLECTION, VipCardOption(
                title = "\u66f4\u591a\u6536\u85cf",
                type = "MORE_COLLECTION",
                imageUrl = "https://images.example/media-dev/2022/11/12/1668240032759/Gold_MORE_COLLECTION.png",
                systemImage = R.drawable.ic_coupon_card_more_collect,
                content = "\u6536\u85cf\u5751\u4f4d\u589e\u591a\u81f330\u4e2a",
                displayImage = R.drawable.ic_card7,
                displayImageSelect = R.drawable.ic_card7_selected,
                displayImageUnSelect = R.drawable.ic_card7_unselected
            )
        ),
        Pair(
            PlatinumVipCardModeType.GUEST_AGREE, VipCardOption(
                title = "\u8c01\u8d5e\u8fc7\u6211",
                type = "GUEST_AGREE",
                imageUrl = "https://images.example/media-dev/2022/11/12/1668240032759/Gold_MORE_COLLECTION.png",
                systemImage = R.drawable.ic_card8_selected,
                content = "\u793e\u533a\u533f\u540d\u53d1\u5e16\u540e\u8d44\u6599\u4e0d\u4f1a\u88ab\u89e3\u9501\n\u629b\u5f00\u987e\u8651\uff0c\u5206\u4eab\u771f\u5b9e\u89c2\u70b9",
                displayImage = R.drawable.ic_card8,
                displayImageSelect = R.drawable.ic_card8_selected,
                displayImageUnSelect = R.drawable.ic_card8_unselected
            )
        ),
        Pair(
            PlatinumVipCardModeType.TWEET_UNDERWATER, VipCardOption(
                title = "\u533f\u540d\u53d1\u5e16",
                type = "TWEET_UNDERWATER",
                imageUrl = "https://images.example/media-dev/2022/11/12/1668240032759/Gold_MORE_COLLECTION.png",
                systemImage = R.drawable.ic_under_water_dialog,
                content = "\u793e\u533a\u533f\u540d\u53d1\u5e16\u540e\u8d44\u6599\u4e0d\u4f1a\u88ab\u89e3\u9501\n\u629b\u5f00\u987e\u8651\uff0c\u5206\u4eab\u771f\u5b9e\u89c2\u70b9",
                displayImage = R.drawable.ic_card9,
                displayImageSelect = R.drawable.ic_card9_selected,
                displayImageUnSelect = R.drawable.ic_card9_unselected
            )
        )
    )

    // 模式类型图片
    val platinumVipCardModeFirstIconList = mutableListOf(
        "https://images.example/media-dev/2022/11/12/1668238746677/Gold_FREE_APPLICATION_ICON.png",
        "https://images.example/media-dev/2022/11/12/1668238815109/Gold_RECENT_VISIT.png",
        "https://images.example/media-dev/2022/11/12/1668238888637/Gold_STEALTH_MODE_ICON.png",
        "https://images.example/media-dev/2022/11/12/1668238790816/Gold_UNLOCK_ADVANCE_ICON.png",
        "https://images.example/media-dev/2022/11/12/1668238840200/Gold_RECOMMENDED_REVIEW.png",
        "https://images.example/media-dev/2022/11/12/1668238909882/Gold_ACTIVE_STATUS_ICON.png"
    )

    /**
     * This list runs parallel to platinumVipCardModeSecondList: the URL at index i is the icon for
     * the type at index i there. So index 0 goes with FREE_APPLICATION and index 3 with
     * UNLOCK_ADVANCE. Both lists hold six entries. Inserting, removing or reordering in one
     * without the other shifts every later icon onto the wrong type, and a shorter icon list
     * leaves the last types with no icon at their index. The contents match the first icon list,
     * but this is a separate list instance, so editing the second mode's icons leaves the first
     * mode's untouched.
     */
    val platinumVipCardModeSecondIconList = mutableListOf(
        "https://images.example/media-dev/2022/11/12/1668238746677/Gold_FREE_APPLICATION_ICON.png",
        "https://images.example/media-dev/2022/11/12/1668238815109/Gold_RECENT_VISIT.png",
        "https://images.example/media-dev/2022/11/12/1668238888637/Gold_STEALTH_MODE_ICON.png",
        "https://images.example/media-dev/2022/11/12/1668238790816/Gold_UNLOCK_ADVANCE_ICON.png",
        "https://images.example/media-dev/2022/11/12/1668238840200/Gold_RECOMMENDED_REVIEW.png",
        "https://images.example/media-dev/2022/11/12/1668238909882/Gold_ACTIVE_STATUS_ICON.png"
    )

    /**
     * The order here is the order of the FIRST mode's types, and it fixes which icon belongs to
     * which type, because platinumVipCardModeFirstIconList is indexed the same way. For example,
     * STEALTH_MODE sits at index 2, so its icon is the third URL of the first icon list. This list
     * must stay declared before platinumVipCardModeMap, because initializers in an object run in
     * source order. Moving it below would make the map read it before it has been assigned.
     */
    val platinumVipCardModeFirstList = mutableListOf(
        PlatinumVipCardModeType.FREE_APPLICATION,
        PlatinumVipCardModeType.RECENT_VISIT,
        PlatinumVipCardModeType.STEALTH_MODE,
        PlatinumVipCardModeType.UNLOCK_ADVANCE,
        PlatinumVipCardModeType.RECOMMENDED_REVIEW,
        PlatinumVipCardModeType.ACTIVE_STATUS
    )

    /**
     * This list holds the same six types in the same order as the FIRST list, so both modes
     * currently resolve to identical cards and icons. It is its own instance, so adding or
     * removing a type here changes only the SECOND mode. Any such change needs a matching change
     * at the same index in platinumVipCardModeSecondIconList. The type should also have an entry
     * in platinumVipCardTypeMap, or its lookup returns null. Like the FIRST list, it must stay
     * declared above platinumVipCardModeMap.
     */
    val platinumVipCardModeSecondList = mutableListOf(
        PlatinumVipCardModeType.FREE_APPLICATION,
        PlatinumVipCardModeType.RECENT_VISIT,
        PlatinumVipCardModeType.STEALTH_MODE,
        PlatinumVipCardModeType.UNLOCK_ADVANCE,
        PlatinumVipCardModeType.RECOMMENDED_REVIEW,
        PlatinumVipCardModeType.ACTIVE_STATUS
    )

    // 模式类型
    val platinumVipCardModeMap = mutableMapOf(
        Pair(
            PlatinumVipCardMode.FIRST,
            PlatinumVipModeOption(
                type = "FIRST",
                label = "FIRST",
                typeList = platinumVipCardModeFirstList,
                typeIconList = platinumVipCardModeFirstIconList
            )
        ),
        Pair(
            PlatinumVipCardMode.SECOND,
            PlatinumVipModeOption(
                type = "SECOND",
                label = "SECOND",
                typeList = platinumVipCardModeSecondList,
                typeIconList = platinumVipCardModeSecondIconList
            )
        )
    )

}
