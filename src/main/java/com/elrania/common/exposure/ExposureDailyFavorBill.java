/*
 * Holds one exposure bill record with the same fields and defaults as ExposureActiveGuestBill:
 * bought and gained coins with their refunds, a BillStatus, a time window, visit, applicant and
 * exposure counts, an ExposureProcess stage and a PlatformType. Only getters and setters exist, so
 * consistency between fields is up to callers.
 */
package com.elrania.common.exposure;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.base.enums.BillStatus;
import com.elrania.common.base.enums.PlatformType;
import com.elrania.common.exposure.enums.ExposureProcess;

import java.util.Date;

public class ExposureDailyFavorBill extends BaseEntity {
    /**
     * userUuid and waterUuid stay null until a caller assigns them.
     */
    private String userUuid = null;
    private String waterUuid = null;
    private Integer buyCoin = 0;
    private Integer gainCoin = 0;
    /**
     * Refund amounts are stored beside buyCoin and gainCoin, not subtracted from them. Nothing
     * here keeps a refund at or below its original amount.
     */
    private Integer refundBuyCoin = 0;
    private Integer refundGainCoin = 0;
    /**
     * A fresh bill has status UNPAID, process NEW and platform MAIN_MP.
     */
    private BillStatus status = BillStatus.UNPAID;
    private Date startTime = null;
    private Date endTime = null;
    /**
     * The counters begin at 0 and are boxed. A null set through a setter is kept, and unboxing it
     * later throws NullPointerException.
     */
    private Integer visitedNum = 0;
    private Integer applicantAsGuestNum = 0;
    private ExposureProcess process = ExposureProcess.NEW;
    private Integer exposureNum = 0;
    /**
     * totalExposureNum is stored separately from exposureNum and is not derived from it here.
     */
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
