/*
 * Carries a per-user risk summary keyed by user UUID and a dimension-time string, with defaults so
 * an unfilled summary still reads sensibly: not active in the past week, and "暂无" (none yet) for
 * the active time slot and the average handling time.
 */
package com.elrania.common.report;

import com.elrania.common.base.BaseEntity;

/**
 * 用户风控基本信息
 */
public class ReportUserSummary extends BaseEntity {
    /**
     * 维度时间
     */
    private String ds;

    public String getDs() {
        return ds;
    }

    /**
     * Stored exactly as given; nothing here parses or validates the dimension time.
     */
    public void setDs(String ds) {
        this.ds = ds;
    }
    /**
     * 当前用户UUID
     */
    private String userUuid;
    /**
     * 最近一个星期是否活跃
     */
    private Boolean recentWeekActive=false;

    /**
     * 活跃时段
     */
    private String activeTimeSlot="暂无";

    /**
     * 申请处理平均时间
     */
    private String applicantHandleTime="暂无";


    /**
     * Leaves the field defaults in place, so recentWeekActive starts false and both text fields
     * start as "暂无".
     */
    public ReportUserSummary() {

    }


    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public Boolean getRecentWeekActive() {
        return recentWeekActive;
    }

    /**
     * Takes the Boolean wrapper, so passing null replaces the false default with null.
     */
    public void setRecentWeekActive(Boolean recentWeekActive) {
        this.recentWeekActive = recentWeekActive;
    }

    public String getActiveTimeSlot() {
        return activeTimeSlot;
    }

    public void setActiveTimeSlot(String activeTimeSlot) {
        this.activeTimeSlot = activeTimeSlot;
    }

    public String getApplicantHandleTime() {
        return applicantHandleTime;
    }

    public void setApplicantHandleTime(String applicantHandleTime) {
        this.applicantHandleTime = applicantHandleTime;
    }
}
