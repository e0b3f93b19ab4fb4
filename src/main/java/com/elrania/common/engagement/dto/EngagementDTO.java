/*
 * Bundles an Engagement with related data so it can be passed as one object: the linked user as a
 * UserDTO, a portrait, team links, the most recent note and a count of unhandled bills. It holds
 * no logic. Every field is read and written through a plain getter and setter pair, and callers
 * fill in only the parts they need.
 */
package com.elrania.common.engagement.dto;

import com.elrania.common.engagement.Engagement;
import com.elrania.common.engagement.EngagementPortrait;
import com.elrania.common.engagement.EngagementTeamLink;
import com.elrania.common.user.dto.UserDTO;

import java.util.List;

public class EngagementDTO {

    private Engagement engagement;
    /**
     * Starts at 0 rather than null, so a DTO whose count was never set still unboxes safely.
     * Passing null to the setter removes that guarantee.
     */
    private Integer unhandledBillCount = 0;
    private UserDTO user;
    private EngagementPortrait engagementPortrait;
    private List<EngagementTeamLink> engagementTeamLinks;
    private EngagementNoteDTO latestNote;

    public Engagement getEngagement() {
        return engagement;
    }

    public void setEngagement(Engagement engagement) {
        this.engagement = engagement;
    }

    public Integer getUnhandledBillCount() {
        return unhandledBillCount;
    }

    public void setUnhandledBillCount(Integer unhandledBillCount) {
        this.unhandledBillCount = unhandledBillCount;
    }

    public UserDTO getUser() {
        return user;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    public EngagementPortrait getEngagementPortrait() {
        return engagementPortrait;
    }

    public void setEngagementPortrait(EngagementPortrait engagementPortrait) {
        this.engagementPortrait = engagementPortrait;
    }

    public List<EngagementTeamLink> getEngagementTeamLinks() {
        return engagementTeamLinks;
    }

    public void setEngagementTeamLinks(List<EngagementTeamLink> engagementTeamLinks) {
        this.engagementTeamLinks = engagementTeamLinks;
    }

    public EngagementNoteDTO getLatestNote() {
        return latestNote;
    }

    public void setLatestNote(EngagementNoteDTO latestNote) {
        this.latestNote = latestNote;
    }
}
