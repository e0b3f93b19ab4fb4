/*
 * Mirrors CouponCardRight field for field; as a distinct type it lets a holder such as
 * CouponCardBillMoneyPrerequisite carry both kinds side by side.
 */
package com.elrania.common.coupon;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.coupon.enums.CouponCardBillSource;

import java.util.Date;

public class CouponPlatinumRight extends BaseEntity {

    private String userUuid = null;
    /**
     * As in CouponCardRight, both times default to creation time, with endTime never before
     * startTime.
     */
    private Date startTime = new Date();
    private Date endTime = new Date();
    /**
     * Starts at 0, with source set to BUY.
     */
    private Integer applicantNum = 0;
    private CouponCardBillSource source = CouponCardBillSource.BUY;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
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

    public Integer getApplicantNum() {
        return applicantNum;
    }

    public void setApplicantNum(Integer applicantNum) {
        this.applicantNum = applicantNum;
    }

    public CouponCardBillSource getSource() {
        return source;
    }

    public void setSource(CouponCardBillSource source) {
        this.source = source;
    }
}
