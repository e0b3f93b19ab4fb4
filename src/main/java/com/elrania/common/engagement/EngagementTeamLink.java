/*
 * Links one engagement to one engagement team by uuid and stores copies of both names beside them.
 * Engagement keeps a list of these links. The names are plain strings that are written only
 * through their setters, so nothing here updates them when the engagement or team they name
 * changes.
 */
package com.elrania.common.engagement;

import com.elrania.common.base.BaseEntity;

/**
 * 活动 - 活动组 关联
 */
public class EngagementTeamLink extends BaseEntity {


    /**
     * All four fields start null and take values with no checks, so a link can exist with only
     * some fields set, for example a team uuid without a team name.
     */
    private String engagementUuid = null;

    private String engagementName = null;

    private String engagementTeamUuid = null;

    private String engagementTeamName = null;

    public String getEngagementUuid() {
        return engagementUuid;
    }

    public void setEngagementUuid(String engagementUuid) {
        this.engagementUuid = engagementUuid;
    }

    public String getEngagementName() {
        return engagementName;
    }

    public void setEngagementName(String engagementName) {
        this.engagementName = engagementName;
    }

    public String getEngagementTeamUuid() {
        return engagementTeamUuid;
    }

    public void setEngagementTeamUuid(String engagementTeamUuid) {
        this.engagementTeamUuid = engagementTeamUuid;
    }

    public String getEngagementTeamName() {
        return engagementTeamName;
    }

    public void setEngagementTeamName(String engagementTeamName) {
        this.engagementTeamName = engagementTeamName;
    }
}
