/*
 * Records a bill for locking a tweet: who locked which tweet, the coins spent and refunded, the
 * payment status, a reason, an on/off flag and the payment strategy. It extends BaseEntity and is
 * a plain bean whose fields are read and written only through these accessors.
 */
package com.elrania.common.underwater;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.base.enums.BillStatus;
import com.elrania.common.underwater.enums.UnderwaterBillPayStrategy;

public class UnderwaterBill extends BaseEntity {

    /**
     * 用户uuid
     */
    private String userUuid;
    /**
     * 动态uuid
     */
    private String waterUuid;

    /**
     * 花费（k）
     */
    private Integer coin;

    /**
     * 返还（k）
     */
    private Integer refundCoin;
    /**
     * 状态
     */
    private BillStatus status = BillStatus.UNPAID;
    /**
     * 理由
     */
    private String reason;
    /**
     * true 开启
     * false 关闭
     */
    private Boolean open;
    /**
     * 支付策略 锁帖支付策略
     */
    private UnderwaterBillPayStrategy payStrategy = UnderwaterBillPayStrategy.PLATINUM_VIP_FREE;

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
     * Per the field comments, coin amounts are in k units; coin and refundCoin have no default and
     * stay null until set.
     */
    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public Integer getRefundCoin() {
        return refundCoin;
    }

    public void setRefundCoin(Integer refundCoin) {
        this.refundCoin = refundCoin;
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * The Boolean field has no default, so this returns null until set, and unboxing that null
     * into a boolean throws a NullPointerException.
     */
    public Boolean getOpen() {
        return open;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }

    /**
     * Defaults to PLATINUM_VIP_FREE, the only constant UnderwaterBillPayStrategy defines, so a
     * bill that never sets a strategy still carries one.
     */
    public UnderwaterBillPayStrategy getPayStrategy() {
        return payStrategy;
    }

    public void setPayStrategy(UnderwaterBillPayStrategy payStrategy) {
        this.payStrategy = payStrategy;
    }
}
