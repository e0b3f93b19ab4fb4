/*
 * Records a bill for unlocking a comment's user on a tweet: the buyer, the tweet, the unlocked
 * comment user and an optional guest user, coins bought and gained with their refunds, the payment
 * status and the platform. It extends BaseEntity; every uuid starts null and every coin amount
 * starts at 0.
 */
package com.elrania.common.unlock;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.base.enums.BillStatus;
import com.elrania.common.base.enums.PlatformType;

public class UnlockCommentUserBill extends BaseEntity {
    /**
     * 用户uuid
     */
    private String userUuid = null;
    /**
     * 动态uuid
     */
    private String waterUuid = null;
    /**
     * 花费（k）
     */
    private Integer buyCoin = 0;
    /**
     * 获得（k）
     */
    private Integer gainCoin = 0;
    /**
     * 返还（k）
     */
    private Integer refundBuyCoin = 0;
    /**
     * 撤销赠送（k）
     */
    private Integer refundGainCoin = 0;
    /**
     * 赠送状态
     */
    private BillStatus status = BillStatus.UNPAID;
    /**
     * 解锁的平台
     */
    private PlatformType platformType = PlatformType.MAIN_MP;

    /**
     * 游客 userUuid
     */
    private String guestUserUuid = null;

    /**
     * 被解锁的评论用户uuid
     */
    private String commentUserUuid = null;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getWaterUuid() {
        return waterUuid;
    }

    public void setWaterUuid(String waterUuid) {
        this.waterUuid = waterUuid;
    }

    /**
     * Coin amounts are in k units per the field comments and all four start at 0 rather than null,
     * so arithmetic on a fresh bill does not hit a null unboxing.
     */
    public Integer getBuyCoin() {
        return buyCoin;
    }

    public void setBuyCoin(Integer buyCoin) {
        this.buyCoin = buyCoin;
    }

    /**
     * Coins gained, kept apart from buyCoin so the amount spent and the amount received are
     * recorded separately.
     */
    public Integer getGainCoin() {
        return gainCoin;
    }

    public void setGainCoin(Integer gainCoin) {
        this.gainCoin = gainCoin;
    }

    /**
     * Stored beside buyCoin instead of being subtracted from it, so the original spend stays on
     * record after a refund.
     */
    public Integer getRefundBuyCoin() {
        return refundBuyCoin;
    }

    public void setRefundBuyCoin(Integer refundBuyCoin) {
        this.refundBuyCoin = refundBuyCoin;
    }

    /**
     * Reversal of the gained coins, held separately from gainCoin in the same way refundBuyCoin is
     * held beside buyCoin.
     */
    public Integer getRefundGainCoin() {
        return refundGainCoin;
    }

    public void setRefundGainCoin(Integer refundGainCoin) {
        this.refundGainCoin = refundGainCoin;
    }

    /**
     * A new bill starts as BillStatus.UNPAID until setStatus changes it.
     */
    public BillStatus getStatus() {
        return status;
    }

    public void setStatus(BillStatus status) {
        this.status = status;
    }

    /**
     * Defaults to PlatformType.MAIN_MP when the caller does not set a platform.
     */
    public PlatformType getPlatformType() {
        return platformType;
    }

    public void setPlatformType(PlatformType platformType) {
        this.platformType = platformType;
    }

    /**
     * Null unless set; this guest uuid is stored separately from userUuid.
     */
    public String getGuestUserUuid() {
        return guestUserUuid;
    }

    public void setGuestUserUuid(String guestUserUuid) {
        this.guestUserUuid = guestUserUuid;
    }

    /**
     * Filled in by the UnlockCommentUserBillDTO constructor; on a bill created directly it stays
     * null until set.
     */
    public String getCommentUserUuid() {
        return commentUserUuid;
    }

    public void setCommentUserUuid(String commentUserUuid) {
        this.commentUserUuid = commentUserUuid;
    }
}
