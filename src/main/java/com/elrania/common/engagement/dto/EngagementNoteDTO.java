/*
 * Groups an EngagementNote with an Engagement and a User so the three travel as one value;
 * EngagementDTO uses it as the type of its latest note. All three fields start null, and nothing
 * here checks that they refer to each other.
 */
package com.elrania.common.engagement.dto;

import com.elrania.common.engagement.Engagement;
import com.elrania.common.engagement.EngagementNote;
import com.elrania.common.user.User;

public class EngagementNoteDTO {

    private Engagement engagement;
    private EngagementNote engagementNote;
    private User user;

    public EngagementNote getEngagementNote() {
        return engagementNote;
    }

    public void setEngagementNote(EngagementNote engagementNote) {
        this.engagementNote = engagementNote;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Engagement getEngagement() {
        return engagement;
    }

    public void setEngagement(Engagement engagement) {
        this.engagement = engagement;
    }
}
