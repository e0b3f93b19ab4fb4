/*
 * Holds one activity record as a mutable bean, with each setting and counter in a private field
 * behind a plain getter and setter pair. Fields start from fixed defaults: enums such as BEIJING,
 * PREPARE, NEW, OFFLINE and VISIBLE, numbers mostly 0, flags false and text null. A new instance
 * can therefore be read before everything is set. No method here reads one field to compute
 * another, checks its input or does more than one assignment, so any rule that ties fields
 * together must be kept by the caller.
 */
package com.elrania.common.activity;

import com.elrania.common.activity.enums.ActivityCategory;
import com.elrania.common.activity.enums.ActivityCity;
import com.elrania.common.activity.enums.ActivityProcedure;
import com.elrania.common.activity.enums.ActivityStatus;
import com.elrania.common.activity.enums.ActivityVisibility;
import com.elrania.common.base.BaseEntity;
import com.elrania.common.base.enums.CalendarUnit;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 活动
 * </p>
 *
 */
public class Activity extends BaseEntity {


    /**
     * Unlike most fields the name has no doc comment; like every String field here except tags, it
     * starts null, so callers must handle null on a new instance.
     */
    private String name = null;

    /**
     * 简介
     */
    private String description = null;

    /**
     * 活动费用
     */
    private Integer fee = 0;

    /**
     * vip价格
     */
    private Integer vipFee = 0;
    /**
     * 海报地址
     */
    private String posterUrl = null;

    /**
     * 问卷
     */
    private String surveyUuid = null;
    /**
     * 城市
     */
    private ActivityCity city = ActivityCity.BEIJING;
    /**
     * 地址
     */
    private String address = null;
    /**
     * 内容
     */
    private String content = null;
    /**
     * 活动详情介绍
     */
    private String introduction = null;
    /**
     * 活动开始时间
     */
    private Date startTime = null;

    /**
     * 活动结束时间
     */
    private Date endTime = null;

    /**
     * 活动状态
     */
    private ActivityStatus status = ActivityStatus.PREPARE;

    /**
     * 男女性别限制
     */
    private Boolean genderConstrain = false;

    /**
     * 男性数量限制
     */
    private Integer maleLimit = 0;


    /**
     * 女性数量限制
     */
    private Integer femaleLimit = 0;

    /**
     * 允许自主取消报名
     */
    private Boolean cancelEnable = false;

    /**
     * 全额退款单元
     */
    private CalendarUnit refundFullUnit = CalendarUnit.HOUR;

    /**
     * 全额退款数量
     */
    private Integer refundFullScale = 0;

    /**
     * 全额退款是否开启
     */
    private Boolean refundFullEnable = false;

    /**
     * 部分退款单元
     */
    private CalendarUnit refundHalfUnit = CalendarUnit.HOUR;

    /**
     * 部分退款数量
     */
    private Integer refundHalfScale = 0;

    /**
     * 部分退款是否开启
     */
    private Boolean refundHalfEnable = false;

    /**
     * 报名人数
     */
    private Integer applyNum = 0;

    /**
     * 通过人数
     */
    private Integer passNum = 0;

    /**
     * 拒绝人数
     */
    private Integer rejectNum = 0;

    /**
     * 配对流程
     */
    private ActivityProcedure matchProcedure = ActivityProcedure.NEW;

    /**
     * 配对轮数
     */
    private Integer matchPlayNum = 0;

    /**
     * 成功配对人数
     */
    private Integer matchSuccessNum = 0;


    /**
     * 配对成功率
     */
    private Integer matchSuccessPercent = 0;

    /**
     * 人员限制
     */
    private Integer matchMaxNum = 3;

    /**
     * 配对结束（小时）
     */
    private Integer matchAutoStopHh = 24;

    /**
     * 活动类别
     */
    private ActivityCategory category = ActivityCategory.OFFLINE;

    /**
     * 总金额
     */
    private Integer totalAmount = 0;

    /**
     * 标签
     */
    private String tags = "[]";

    /**
     * 标签
     */
    private List<String> tagList;

    /**
     * 可见范围
     */
    private ActivityVisibility visibility = ActivityVisibility.VISIBLE;

    /**
     * 群二维码
     */
    private String groupQrCodeUrl = null;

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

    /**
     * Returns the boxed fee, 0 by default. The setters take Integer, so a null may be stored, and
     * unboxing that result into an int would throw NullPointerException. fee and vipFee are kept
     * apart, and nothing here chooses between them.
     */
    public Integer getFee() {
        return fee;
    }

    public void setFee(Integer fee) {
        this.fee = fee;
    }

    public Integer getVipFee() {
        return vipFee;
    }

    public void setVipFee(Integer vipFee) {
        this.vipFee = vipFee;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }
    

    public String getSurveyUuid() {
        return surveyUuid;
    }

    public void setSurveyUuid(String surveyUuid) {
        this.surveyUuid = surveyUuid;
    }

    /**
     * City defaults to BEIJING rather than null, so a new instance reports a city until setCity
     * stores another value, including null.
     */
    public ActivityCity getCity() {
        return city;
    }

    public void setCity(ActivityCity city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Hands back the stored Date object itself, not a copy, so changing it through the result also
     * changes this activity; getEndTime behaves the same way.
     */
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Stores the date as given; nothing keeps startTime before endTime, and either one may stay
     * null.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Starts at PREPARE; setStatus accepts any value, so no order of status changes is enforced
     * here.
     */
    public ActivityStatus getStatus() {
        return status;
    }

    public void setStatus(ActivityStatus status) {
        this.status = status;
    }

    /**
     * genderConstrain defaults to false and maleLimit and femaleLimit to 0; the three are set
     * separately, so turning the constraint on without setting the limits leaves both reading 0.
     */
    public Boolean getGenderConstrain() {
        return genderConstrain;
    }

    public void setGenderConstrain(Boolean genderConstrain) {
        this.genderConstrain = genderConstrain;
    }

    public Integer getMaleLimit() {
        return maleLimit;
    }

    public void setMaleLimit(Integer maleLimit) {
        this.maleLimit = maleLimit;
    }

    public Integer getFemaleLimit() {
        return femaleLimit;
    }

    public void setFemaleLimit(Integer femaleLimit) {
        this.femaleLimit = femaleLimit;
    }

    /**
     * cancelEnable starts false, but as a boxed Boolean a stored null would throw
     * NullPointerException if the result is used directly as a condition.
     */
    public Boolean getCancelEnable() {
        return cancelEnable;
    }

    public void setCancelEnable(Boolean cancelEnable) {
        this.cancelEnable = cancelEnable;
    }

    /**
     * The full-refund rule is spread over three fields: a unit (default HOUR), a count (default 0)
     * and an enable flag (default false). Read together, unit HOUR with scale 48 gives 48 hours;
     * this class only stores the pieces and never combines them.
     */
    public CalendarUnit getRefundFullUnit() {
        return refundFullUnit;
    }

    public void setRefundFullUnit(CalendarUnit refundFullUnit) {
        this.refundFullUnit = refundFullUnit;
    }

    public Integer getRefundFullScale() {
        return refundFullScale;
    }

    public void setRefundFullScale(Integer refundFullScale) {
        this.refundFullScale = refundFullScale;
    }

    public Boolean getRefundFullEnable() {
        return refundFullEnable;
    }

    public void setRefundFullEnable(Boolean refundFullEnable) {
        this.refundFullEnable = refundFullEnable;
    }

    /**
     * Mirrors the full-refund trio for the partial refund, with the same defaults of HOUR, 0 and
     * false.
     */
    public CalendarUnit getRefundHalfUnit() {
        return refundHalfUnit;
    }

    public void setRefundHalfUnit(CalendarUnit refundHalfUnit) {
        this.refundHalfUnit = refundHalfUnit;
    }

    public Integer getRefundHalfScale() {
        return refundHalfScale;
    }

    public void setRefundHalfScale(Integer refundHalfScale) {
        this.refundHalfScale = refundHalfScale;
    }

    public Boolean getRefundHalfEnable() {
        return refundHalfEnable;
    }

    public void setRefundHalfEnable(Boolean refundHalfEnable) {
        this.refundHalfEnable = refundHalfEnable;
    }

    /**
     * applyNum, passNum and rejectNum each start at 0 and are only assigned, never incremented or
     * checked against each other, so a caller that updates one count must update the others
     * itself.
     */
    public Integer getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(Integer applyNum) {
        this.applyNum = applyNum;
    }

    public Integer getPassNum() {
        return passNum;
    }

    public void setPassNum(Integer passNum) {
        this.passNum = passNum;
    }

    public Integer getRejectNum() {
        return rejectNum;
    }

    public void setRejectNum(Integer rejectNum) {
        this.rejectNum = rejectNum;
    }

    /**
     * The match procedure starts at NEW and, like every enum field here, may be replaced by any
     * constant or by null.
     */
    public ActivityProcedure getMatchProcedure() {
        return matchProcedure;
    }

    public void setMatchProcedure(ActivityProcedure matchProcedure) {
        this.matchProcedure = matchProcedure;
    }

    public Integer getMatchPlayNum() {
        return matchPlayNum;
    }

    public void setMatchPlayNum(Integer matchPlayNum) {
        this.matchPlayNum = matchPlayNum;
    }

    public Integer getMatchSuccessNum() {
        return matchSuccessNum;
    }

    public void setMatchSuccessNum(Integer matchSuccessNum) {
        this.matchSuccessNum = matchSuccessNum;
    }

    /**
     * Stored as a whole number beside matchSuccessNum and not derived from it here; setting one
     * leaves the other unchanged.
     */
    public Integer getMatchSuccessPercent() {
        return matchSuccessPercent;
    }

    public void setMatchSuccessPercent(Integer matchSuccessPercent) {
        this.matchSuccessPercent = matchSuccessPercent;
    }

    /**
     * Defaults to 3, one of the few non-zero numeric defaults in this class.
     */
    public Integer getMatchMaxNum() {
        return matchMaxNum;
    }

    public void setMatchMaxNum(Integer matchMaxNum) {
        this.matchMaxNum = matchMaxNum;
    }

    /**
     * Defaults to 24; its doc comment gives the unit as hours.
     */
    public Integer getMatchAutoStopHh() {
        return matchAutoStopHh;
    }

    public void setMatchAutoStopHh(Integer matchAutoStopHh) {
        this.matchAutoStopHh = matchAutoStopHh;
    }

    public ActivityCategory getCategory() {
        return category;
    }

    public void setCategory(ActivityCategory category) {
        this.category = category;
    }

    /**
     * totalAmount starts at 0 and is not computed from fee, vipFee or any count in this class.
     */
    public Integer getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * tags defaults to the text "[]" while tagList starts null. They are separate fields and
     * neither setter updates the other, so code that writes one must keep the other consistent.
     */
    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through the result change this
     * activity's tags list; it stays null until setTagList is called.
     */
    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    /**
     * Defaults to VISIBLE.
     */
    public ActivityVisibility getVisibility() {
        return visibility;
    }

    public void setVisibility(ActivityVisibility visibility) {
        this.visibility = visibility;
    }

    /**
     * Starts null, like posterUrl.
     */
    public String getGroupQrCodeUrl() {
        return groupQrCodeUrl;
    }

    public void setGroupQrCodeUrl(String groupQrCodeUrl) {
        this.groupQrCodeUrl = groupQrCodeUrl;
    }
}
