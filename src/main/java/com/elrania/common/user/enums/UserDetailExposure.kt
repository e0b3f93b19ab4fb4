/*
 * Enumerates named user detail exposure values, each carrying a description string that code can
 * pass around instead of the constant.
 */
package com.elrania.common.user.enums

/**
 * Every constant's description equals its own name in lowercase, e.g. MY_PROFILE_EDIT carries
 * my_profile_edit and CP carries cp, so a description can be built from the name or matched
 * against it.
 */
enum class UserDetailExposure(val description: String) {
    INDEX_OFFICIAL_GUEST("index_official_guest"),
    INDEX_HOT_GUEST("index_hot_guest"),
    INDEX_HOT_GUEST_SEARCH("index_hot_guest_search"),
    INDEX_SEAT_GUEST("index_seat_guest"),
    INDEX_DAILY_GUEST("index_daily_guest"),
    INDEX_SEAT_GUEST_INTRO("index_seat_guest_intro"),
    RECOMMEND("recommend"),
    RECOMMEND_HISTORY("recommend_history"),
    MESSAGE_APPLICANT_AS_GUEST("message_applicant_as_guest"),
    MESSAGE_APPLICANT_AS_USER("message_applicant_as_user"),
    MESSAGE_APPLICANT_RECOGNITION("message_applicant_recognition"),
    MESSAGE_ACTIVE_GUEST("message_active_guest"),
    CHAT("chat"),
    COLLECT("collect"),
    GUEST_VISIT("guest_visit"),
    CUSTOMIZE_FLOW("customize_flow"),
    DENY("deny"),
    MY_PROFILE("my_profile"),
    MY_PROFILE_EDIT("my_profile_edit"),
    GZH_ARTICLE("gzh_article"),
    MP_QR_CODE("mp_qr_code"),
    NORMAL_QR_CODE("normal_qr_code"),
    CHEERLEADER_MESSAGE("cheerleader_message"),
    CP("cp"),
    GZH_MESSAGE("gzh_message"),
    FIRST_CP_REGISTER("first_cp_register"),
    GUEST_COMMENT("guest_comment"),
    TABOO("taboo"),
    USER_DETAIL("user_detail"),
    TWEET("tweet"),
    GUEST_AGREE("guest_agree");
}
