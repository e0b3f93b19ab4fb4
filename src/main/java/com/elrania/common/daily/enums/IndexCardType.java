/*
 * Names the kinds of index card, each with a fixed label in description. UNSUPPORTED is the kind
 * the client does not support.
 */
package com.elrania.common.daily.enums;

public enum IndexCardType {

    FILL_PROFILE_GUIDE("完善资料和认证引导卡片"),

    DAILY_FAVOR_SLIDE("推荐广告卡片"),

    DAILY_FAVOR("嘉宾推荐卡片"),

    SUBSCRIBE_FWH("关注服务号引导卡片"),

    POPULAR_GUEST("爆款嘉宾卡片"),

    UNSUPPORTED("客户端不支持的类型");

    public final String description;

    private IndexCardType(final String description) {
        this.description = description;
    }
}
