/*
 * Holds one broker order: the customer and its linked flow record by uuid, the coin amount and how
 * much of it was refunded, a BillStatus that starts at UNPAID, the taking broker's uuid with start
 * and end times and a closing remark, and the platform, which defaults to MAIN_MP. Alongside these
 * stored ids it carries the resolved User and Broker objects as result properties. Every field is
 * a plain getter and setter pair with no validation, so the caller must keep the uuid fields and
 * the loaded objects consistent.
 */
package com.elrania.common.broker;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.base.enums.BillStatus;
import com.elrania.common.base.enums.PlatformType;
import com.elrania.common.user.User;

import java.util.Date;

/**
 * 信息中介单子；
 */
public class BrokerBill extends BaseEntity {

    /**
     * 顾客uuid；
     */
    private String userUuid = null;

    /**
     * 关联流水uuid；
     */
    private String waterUuid = null;

    /**
     * 原始嫖币；
     */
    private Integer coin = 0;

    /**
     * 已退款的嫖币；
     */
    private Integer refundCoin = 0;

    /**
     * 状态；
     */
    private BillStatus status = BillStatus.UNPAID;

    /**
     * 承接中介用户uuid；
     */
    private String brokerUuid = null;

    /**
     * 接单时间
     */
    private Date startTime= null;

    /**
     * 完结时间
     */
    private Date endTime= null;

    /**
     * 介绍人完结原因；
     */
    private String brokerRemark= null;

    /**
     * 平台类型;
     */
    private PlatformType platformType = PlatformType.MAIN_MP;

    //结果属性;

    private User user;

    /**
     * Like user, this is a looked-up object, separate from brokerUuid; setting one does not change
     * the other.
     */
    private Broker broker;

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

    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    /**
     * Refunds are kept apart from coin, which stays the original amount. For example, coin 100
     * with refundCoin 30 records both figures rather than a net 70.
     */
    public Integer getRefundCoin() {
        return refundCoin;
    }

    public void setRefundCoin(Integer refundCoin) {
        this.refundCoin = refundCoin;
    }

    public BillStatus getStatus() {
        return status;
    }

    /**
     * No transition rule is applied here, so any BillStatus is stored as given, including null.
     */
    public void setStatus(BillStatus status) {
        this.status = status;
    }

    public String getBrokerUuid() {
        return brokerUuid;
    }

    public void setBrokerUuid(String brokerUuid) {
        this.brokerUuid = brokerUuid;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getBrokerRemark() {
        return brokerRemark;
    }

    public void setBrokerRemark(String brokerRemark) {
        this.brokerRemark = brokerRemark;
    }

    public PlatformType getPlatformType() {
        return platformType;
    }

    public void setPlatformType(PlatformType platformType) {
        this.platformType = platformType;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Broker getBroker() {
        return broker;
    }

    public void setBroker(Broker broker) {
        this.broker = broker;
    }
}
