/*
 * Holds the data for one friend-list entry: its type, the Friend or ApplicantIntention it stands
 * for, the other party's User and UserProfile, and the latest chat time, message and unread count.
 * Unlike Friend, every field starts null, including the boxed unreadNum, so callers must set
 * whatever they later read. Accessors are plain field reads and writes with no checks.
 */
package com.elrania.common.friend;

import com.elrania.common.applicant.ApplicantIntention;
import com.elrania.common.friend.enums.FriendBarType;
import com.elrania.common.user.User;
import com.elrania.common.user.UserProfile;

import java.util.Date;

public class FriendBar {

    private String uuid;

    private FriendBarType friendBarType;

    /**
     * Nothing here ties friendBarType to which of friend and applicantIntention is set; both may
     * be null or both set.
     */
    private Friend friend;
    private ApplicantIntention applicantIntention;

    /**
     * Kept apart from the users inside friend; the class does not derive one from the other.
     */
    private User oppositeUser;
    private UserProfile oppositeUserProfile;

    /**
     * Its own field, not read from friend.getLastChatTime(), so the two can differ unless the
     * caller copies the value across.
     */
    private Date lastChatTime;
    private String lastMessage;

    /**
     * Boxed Integer with no default, unlike the int unreadNum in Friend and FriendDTO;
     * getUnreadNum returns null until set.
     */
    private Integer unreadNum;

    /**
     * Getters and Setters
     */

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public FriendBarType getFriendBarType() {
        return friendBarType;
    }

    public void setFriendBarType(FriendBarType friendBarType) {
        this.friendBarType = friendBarType;
    }

    public Friend getFriend() {
        return friend;
    }

    public void setFriend(Friend friend) {
        this.friend = friend;
    }

    public ApplicantIntention getApplicantIntention() {
        return applicantIntention;
    }

    public void setApplicantIntention(ApplicantIntention applicantIntention) {
        this.applicantIntention = applicantIntention;
    }

    public User getOppositeUser() {
        return oppositeUser;
    }

    public void setOppositeUser(User oppositeUser) {
        this.oppositeUser = oppositeUser;
    }

    public UserProfile getOppositeUserProfile() {
        return oppositeUserProfile;
    }

    public void setOppositeUserProfile(UserProfile oppositeUserProfile) {
        this.oppositeUserProfile = oppositeUserProfile;
    }

    public Date getLastChatTime() {
        return lastChatTime;
    }

    public void setLastChatTime(Date lastChatTime) {
        this.lastChatTime = lastChatTime;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public Integer getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(Integer unreadNum) {
        this.unreadNum = unreadNum;
    }
}
