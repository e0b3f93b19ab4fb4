/*
 * Enumerates the ways a coin balance can change, each with a display description and a final
 * positive flag telling callers whether the change adds or deducts. The flag does not follow the
 * name: APPLICANT_REFUND and SEAT_REFUND are true, yet REFUND is false, as are REVERT and
 * RESET_GAIN_COIN.
 */
package com.elrania.common.coin.enums;

public enum CoinChangeType {


    RECHARGE("充值", true),
    REFUND("退款", false),
    PRESENT("系统赠送", true),
    REVERT("撤销桃花", false),
    FINISH_TASK("完成任务", true),
    APPLICANT_REFUND("应征退款", true),
    CUSTOMIZE_REFUND("1v1退款", true),
    BROKER_REFUND("金牌小编退款", true),
    COUPON_CARD_REFUND("vip退款", true),
    SEAT_REFUND("上首页退款", true),
    APPLY_APPLICANT("应征", false),
    APPLY_APPLICANT_INTENTION("意向应征", false),
    REAPPLY_APPLICANT("再次应征", false),
    BUY_SEAT("上首页", false),
    BUY_BROKER("购买金牌小编", false),
    BUY_CUSTOMIZE("购买1v1服务", false),
    BUY_VIP("购买VIP", false),
    MARKETING_SIGN("签到", true),

    RESET_GAIN_COIN("清除限时桃花", false),
    @Deprecated
    CLOAKING("下架", false),
    EXPOSURE_DAILY_FAVOR("购买首页曝光", false),
    EXPOSURE_DAILY_FAVOR_REFUND("首页曝光退款", true),
    EXPOSURE_ACTIVE_GUEST("购买活跃曝光", false),
    EXPOSURE_ACTIVE_GUEST_REFUND("活跃曝光退款", true);

    public final String description;
    public final boolean positive; //true:加桃花 false:减桃花

    /**
     * Both fields are final, so the sign of each type is fixed for the whole run.
     */
    CoinChangeType(String description, boolean positive) {
        this.description = description;
        this.positive = positive;
    }

}
