/*
 * Holds the endpoint paths for message-subscribe actions as implicitly public static final String
 * constants. Every path shares the /api/weixin/message/subscribe prefix. Four of them are repeated
 * as literals in MessageCategoryGroupType, so the two places must be edited together.
 */
package com.elrania.common.user.enums;

public interface SubscribeActionApiConstants {

    String URL_EXPOSURE                    = "/api/weixin/message/subscribe/exposure";
    String URL_RECENT_VISIT                = "/api/weixin/message/subscribe/recent/visit";
    String URL_COIN_CHANGE                 = "/api/weixin/message/subscribe/coin/change";
    String URL_MARKETING_SIGN              = "/api/weixin/message/subscribe/marketing/sign";
    String URL_AI_ROOM                     = "/api/weixin/message/subscribe/ai/room";
    String URL_COUPON_CARD                 = "/api/weixin/message/subscribe/coupon/card";
    String URL_DISPLAY_STATUS_OK           = "/api/weixin/message/subscribe/display/status/ok";
    String URL_REAL_HUMAN                  = "/api/weixin/message/subscribe/real/human";

    /**
     * These five paths follow the recommend, friend-message, applicant, tweet-comment and
     * coupon-ticket groups of subscription actions.
     */
    String URL_RECOMMEND_UPDATED           = "/api/weixin/message/subscribe/recommend/updated";
    String URL_FRIEND_MESSAGE              = "/api/weixin/message/subscribe/friend/message";
    String URL_APPLICANT_APPLY             = "/api/weixin/message/subscribe/applicant/apply";
    String URL_TWEET_COMMENT_MESSAGE       = "/api/weixin/message/subscribe/tweet/comment/message";
    String URL_NEW_COUPON_TICKET           = "/api/weixin/message/subscribe/new/coupon/ticket";

    /**
     * Certification and red-heart paths; the constant name URL_RED_HEARD matches its path segment
     * "red/heard".
     */
    String URL_EDUCATION_CERTIFICATE       = "/api/weixin/message/subscribe/education/certificate";
    String URL_RED_HEARD                   = "/api/weixin/message/subscribe/red/heard";
}
