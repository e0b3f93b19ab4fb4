package com.elrania.common.user;

/**
 * 活跃度信息
 */
public class RecentActivePanelData {

    /**
     * 是否解锁了
     */
    public boolean unlock;

    /**
     * 近期活跃
     */
    public String recentWeekActive;

    /**
     * 审核用时
     */
    public String applicantHandleTime;

    /**
     * 可聊时段
     */
    public String activeTimeSlot;

}
