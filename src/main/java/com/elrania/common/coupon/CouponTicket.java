/*
 * Entity for a coupon ticket held by a user: name and description, status, start and end time, a
 * CouponTicketType, reduction data, a use qualification and the bag it sits in. Several facts
 * appear twice, as a uuid or string and as an object, and nothing in this class keeps each pair in
 * step.
 */
package com.elrania.common.coupon;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.coupon.enums.CouponTicketStatus;
import com.elrania.common.coupon.enums.CouponTicketType;
import com.elrania.common.user.User;

import java.util.Date;

public class CouponTicket extends BaseEntity {
    private String name = null;
    private String description = null;
    private String userUuid = null;
    private CouponTicketStatus status = CouponTicketStatus.NEW;
    /**
     * platformScope defaults to the text "[]" rather than null and, like amount below at 0, is
     * marked deprecated.
     */
    @Deprecated
    private String platformScope = "[]";
    private Date startTime = null;
    private Date endTime = null;
    @Deprecated
    private Integer amount = 0;
    /**
     * A new ticket defaults to type PLATINUM_VOUCHER and status NEW, with start and end times
     * null.
     */
    private CouponTicketType type = CouponTicketType.PLATINUM_VOUCHER;
    /**
     * reduction is a raw string and realReduction a Reduction object; no code here converts one
     * into the other.
     */
    private String reduction = null;

    private Reduction realReduction = null;
    /**
     * Held as an unparsed string; nothing here interprets it.
     */
    private String useQualification = null;
    private String bagUuid = null;

    /**
     * Boxed Boolean defaulting to false, so getReadDetail starts false rather than null.
     */
    private Boolean readDetail = false;

    /**
     * couponTicketBag and user stay null even when bagUuid or userUuid is set, until their setters
     * run.
     */
    private CouponTicketBag couponTicketBag;
    private User user;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public CouponTicketStatus getStatus() {
        return status;
    }

    public void setStatus(CouponTicketStatus status) {
        this.status = status;
    }

    public String getPlatformScope() {
        return platformScope;
    }

    public void setPlatformScope(String platformScope) {
        this.platformScope = platformScope;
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

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public CouponTicketType getType() {
        return type;
    }

    public void setType(CouponTicketType type) {
        this.type = type;
    }

    public String getReduction() {
        return reduction;
    }

    public void setReduction(String reduction) {
        this.reduction = reduction;
    }

    public Reduction getRealReduction() {
        return realReduction;
    }

    public void setRealReduction(Reduction realReduction) {
        this.realReduction = realReduction;
    }

    public String getUseQualification() {
        return useQualification;
    }

    public void setUseQualification(String useQualification) {
        this.useQualification = useQualification;
    }

    public String getBagUuid() {
        return bagUuid;
    }

    public void setBagUuid(String bagUuid) {
        this.bagUuid = bagUuid;
    }

    public Boolean getReadDetail() {
        return readDetail;
    }

    public void setReadDetail(Boolean readDetail) {
        this.readDetail = readDetail;
    }

    public CouponTicketBag getCouponTicketBag() {
        return couponTicketBag;
    }

    public void setCouponTicketBag(CouponTicketBag couponTicketBag) {
        this.couponTicketBag = couponTicketBag;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
