/*
 * Groups message categories into the subscription settings a user can toggle, one per constant.
 * Each group carries a title, a note, an optional close description, an optional subscribe
 * endpoint path and the fixed list of MessageCategory values it covers. No category appears in
 * more than one group's list. Groups with an empty subscribe path or close description store ""
 * rather than null.
 */
package com.elrania.common.user.enums;

import com.elrania.common.message.enums.MessageCategory;

import java.util.Arrays;
import java.util.List;

public enum MessageCategoryGroupType {

    NEW_RECOMMEND("每日推荐嘉宾更新", "不错过每日嘉宾推荐，遇见心仪的Ta", "",
            "/api/weixin/message/subscribe/recommend/updated", Arrays.asList(MessageCategory.NEW_RECOMMEND)),
    /**
     * Visitor notices and new comments share this one group, so a single setting covers both
     * categories.
     */
    NEW_VISITOR_RECOMMEND("访客到访提醒", "又有嘉宾来看你了，看看Ta是谁", "", "/api/weixin/message/subscribe/recent/visit",
            Arrays.asList(MessageCategory.NEW_VISITOR_RECOMMEND, MessageCategory.NEW_COMMENT)),
    GUEST_AGREE("点赞消息提醒", "Ta为你的资料点赞了，别错过缘分", "", "",
            Arrays.asList(MessageCategory.GUEST_AGREE)),
    SIGN_REMINDER("签到提醒", "连续签到可获得更多桃花奖励", "", "",
            Arrays.asList(MessageCategory.SIGN_REMINDER)),
    COUPON_TICKET("优惠消息提醒", "福利活动不错过，优惠消息不能停", "", "",
            Arrays.asList(MessageCategory.RECEIVE_NEW_COUPON_TICKET, MessageCategory.COUPON_TICKET_WILL_EXPIRE)),
    ACTIVITY("活动消息提醒", "不错过你城市中最新的线下活动", "", "",
            Arrays.asList(
                MessageCategory.ACTIVITY_BILL_REVIEW_PASS,
                MessageCategory.ACTIVITY_BILL_REVIEW_REFUSE,
                MessageCategory.ACTIVITY_BILL_CREATE,
                MessageCategory.ACTIVITY_WILL_START,
                MessageCategory.ACTIVITY_BILL_UNCOMMENT,
                MessageCategory.ACTIVITY_BILL_MATCH_RESULT,
                MessageCategory.ACTIVITY_NEW,
                MessageCategory.ACTIVITY_JOIN_GROUP)),
    TWEET_MESSAGE("社区消息提醒", "社区热议/社区内容互动不错过", "", "",
            Arrays.asList(MessageCategory.TWEET_NEW_COMMENT)),
    /**
     * This group and APPLICANT carry the same close-description text, so editing one does not
     * update the other.
     */
    CHAT_MESSAGE("聊天消息提醒", "不错过Ta的每一条消息",
            "关闭后你将错过重要的应征、聊天消息，可能错过合适的Ta",
            "/api/weixin/message/subscribe/friend/message",
            Arrays.asList(MessageCategory.UNREAD_MESSAGE)),
    /**
     * The four non-empty subscribe paths are written here as literals and equal four
     * SubscribeActionApiConstants values, so changing a constant leaves these paths unchanged.
     */
    APPLICANT("应征提醒", "应征消息不错过，也许Ta就是你要找的人",
            "关闭后你将错过重要的应征、聊天消息，可能错过合适的Ta",
            "/api/weixin/message/subscribe/applicant/apply",
            Arrays.asList(MessageCategory.NEW_APPLICANT, MessageCategory.PASS_APPLICANT,
                    MessageCategory.REJECT_APPLICANT, MessageCategory.APPLICANT_TIMEOUT,
                    MessageCategory.BATCH_TIMEOUT_APPLICANT, MessageCategory.FIRST_APPLY))
    ;

    /**
     * Every field is public and non-final, so any caller can reassign it, and the change is seen
     * everywhere the shared enum constant is used.
     */
    public String title;
    public String note;
    public String closeDescription;
    public String subscribeActionUrl;

    /**
     * Built with Arrays.asList, so the list is fixed-size: set works, but add and remove throw
     * UnsupportedOperationException.
     */
    public List<MessageCategory> items;

    MessageCategoryGroupType(String title, String note, String closeDescription, String subscribeActionUrl, List<MessageCategory> items) {
        this.title = title;
        this.note = note;
        this.closeDescription = closeDescription;
        this.subscribeActionUrl = subscribeActionUrl;
        this.items = items;
    }
}
