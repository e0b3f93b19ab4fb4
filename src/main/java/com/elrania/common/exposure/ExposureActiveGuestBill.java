/*
 * Holds the data of one exposure bill: coins bought and gained, the refunded part of each, a
 * payment status, a start and end time, visit, applicant and exposure counters, a process stage
 * and a platform. It has only getters and setters, so any relation between fields, such as a
 * refund not exceeding its amount, is left to the code that fills it. Its fields and defaults
 * match ExposureActiveGuestBill... rather, ExposureDailyFavorBill, one for one, but the two share
 * no parent besides BaseEntity, so a field added to one does not appear in the other.
 */
package com.elrania.common.exposure;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.base.enums.BillStatus;
import com.elrania.common.base.enums.PlatformType;
import com.elrania.common.exposure.enums.ExposureProcess;

import java.util.Date;

public class ExposureActiveGuestBill extends BaseEntity {
    /**
     * Both uuids start null, so a new bill refers to no user until they are set.
     */
    private String userUuid = null;
    private String waterUuid = null;
    /**
     * Coin counters are boxed Integers starting at 0. A setter given null replaces that 0, and any
     * caller that unboxes the value would then throw NullPointerException.
     */
    private Integer buyCoin = 0;
    private Integer gainCoin = 0;
    private Integer refundBuyCoin = 0;
    private Integer refundGainCoin = 0;
    /**
     * A new bill starts UNPAID at process stage NEW on platform MAIN_MP; nothing in this class
     * moves it between states.
     */
    private BillStatus status = BillStatus.UNPAID;
    /**
     * Start and end times begin null and are not checked against each other here.
     */
    private Date startTime = null;
    private Date endTime = null;
    private Integer visitedNum = 0;
    private Integer applicantAsGuestNum = 0;
    private ExposureProcess process = ExposureProcess.NEW;
    private Integer exposureNum = 0;
    private Integer totalExposureNum = 0;
    private PlatformType platformType = PlatformType.MAIN_MP;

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

    public Integer getBuyCoin() {
        return buyCoin;
    }

    public void setBuyCoin(Integer buyCoin) {
        this.buyCoin = buyCoin;
    }

    public Integer getGainCoin() {
        return gainCoin;
    }

    public void setGainCoin(Integer gainCoin) {
        this.gainCoin = gainCoin;
    }

    public Integer getRefundBuyCoin() {
        return refundBuyCoin;
    }

    public void setRefundBuyCoin(Integer refundBuyCoin) {
        this.refundBuyCoin = refundBuyCoin;
    }

    public Integer getRefundGainCoin() {
        return refundGainCoin;
    }

    public void setRefundGainCoin(Integer refundGainCoin) {
        this.refundGainCoin = refundGainCoin;
    }

    public BillStatus getStatus() {
        return status;
    }

    public void setStatus(BillStatus status) {
        this.status = status;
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

    public Integer getVisitedNum() {
        return visitedNum;
    }

    public void setVisitedNum(Integer visitedNum) {
        this.visitedNum = visitedNum;
    }

    public Integer getApplicantAsGuestNum() {
        return applicantAsGuestNum;
    }

    public void setApplicantAsGuestNum(Integer applicantAsGuestNum) {
        this.applicantAsGuestNum = applicantAsGuestNum;
    }

    public ExposureProcess getProcess() {
        return process;
    }

    public void setProcess(ExposureProcess process) {
        this.process = process;
    }

    public Integer getExposureNum() {
        return exposureNum;
    }

    public void setExposureNum(Integer exposureNum) {
        this.exposureNum = exposureNum;
    }

    public Integer getTotalExposureNum() {
        return totalExposureNum;
    }

    public void setTotalExposureNum(Integer totalExposureNum) {
        this.totalExposureNum = totalExposureNum;
    }

    public PlatformType getPlatformType() {
        return platformType;
    }

    public void setPlatformType(PlatformType platformType) {
        this.platformType = platformType;
    }
}
