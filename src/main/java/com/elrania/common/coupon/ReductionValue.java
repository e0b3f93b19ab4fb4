/*
 * Groups the integer figures a reduction may use: threshold and discount amounts, coin count, days
 * and number of applicants. All are primitive ints defaulting to 0, so an unset figure reads as 0
 * rather than null, and setters accept any int, negatives included.
 */
package com.elrania.common.coupon;

public class ReductionValue {

    /**
     * 满减门槛（满多少才能减免）
     */
    private int reachAmount = 0;

    /**
     * 减免金额
     */
    private int discountAmount = 0;

    /**
     * 兑换桃花数
     */
    private int coin;

    /**
     * 兑换金桃天数
     */
    private int days;

    /**
     * 可领取人数
     */
    private int applicantNums;

    /**
     * A threshold of 0 cannot be told apart from an unset one.
     */
    public int getReachAmount() {
        return reachAmount;
    }

    public void setReachAmount(int reachAmount) {
        this.reachAmount = reachAmount;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    /**
     * No check keeps the discount at or below the reach amount.
     */
    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getApplicantNums() {
        return applicantNums;
    }

    public void setApplicantNums(int applicantNums) {
        this.applicantNums = applicantNums;
    }
}
