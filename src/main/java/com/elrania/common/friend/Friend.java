/*
 * Represents a link between two users, a user side and a guest side, each with a uuid, an optional
 * loaded User, a message and an Integer bits value. It extends BaseEntity and starts with source
 * APPLICANT, status OK, both bits at 0 and unreadNum at 0, while lastChatTime begins null. Every
 * accessor reads or writes its field directly with no checks.
 */
package com.elrania.common.friend;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.friend.enums.FriendSource;
import com.elrania.common.friend.enums.FriendStatus;
import com.elrania.common.user.User;

import java.util.Date;

public class Friend extends BaseEntity {

    private String fastUuid;
    private String userUuid;
    /**
     * The User object and userUuid are set independently; nothing here keeps them in step, so a
     * caller that changes one must update the other.
     */
    private User user;
    private String userMessage;
    /**
     * Boxed Integer defaulting to 0, but setUserBits accepts null, after which code that unboxes
     * the value throws a NullPointerException; the same holds for guestBits.
     */
    private Integer userBits = 0;
    private String guestUserUuid;
    /**
     * Like user, guestUser is not derived from guestUserUuid and must be filled separately.
     */
    private User guestUser;
    private String guestMessage;
    private Integer guestBits = 0;
    /**
     * Defaults apply to every new instance, so a Friend built without setters reads as APPLICANT
     * and OK.
     */
    private FriendSource source = FriendSource.APPLICANT;
    private FriendStatus status = FriendStatus.OK;
    private Date lastChatTime;
    /**
     * Primitive int, unlike the boxed bits fields, so it cannot hold null and reads 0 until set.
     */
    private int unreadNum = 0;

    public String getFastUuid() {
        return fastUuid;
    }

    public void setFastUuid(String fastUuid) {
        this.fastUuid = fastUuid;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }

    public Integer getUserBits() {
        return userBits;
    }

    public void setUserBits(Integer userBits) {
        this.userBits = userBits;
    }

    public String getGuestUserUuid() {
        return guestUserUuid;
    }

    public void setGuestUserUuid(String guestUserUuid) {
        this.guestUserUuid = guestUserUuid;
    }

    public String getGuestMessage() {
        return guestMessage;
    }

    public void setGuestMessage(String guestMessage) {
        this.guestMessage = guestMessage;
    }

    public Integer getGuestBits() {
        return guestBits;
    }

    public void setGuestBits(Integer guestBits) {
        this.guestBits = guestBits;
    }

    public Date getLastChatTime() {
        return lastChatTime;
    }

    public void setLastChatTime(Date lastChatTime) {
        this.lastChatTime = lastChatTime;
    }

    public FriendSource getSource() {
        return source;
    }

    public void setSource(FriendSource source) {
        this.source = source;
    }

    public FriendStatus getStatus() {
        return status;
    }

    public void setStatus(FriendStatus status) {
        this.status = status;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getGuestUser() {
        return guestUser;
    }

    public void setGuestUser(User guestUser) {
        this.guestUser = guestUser;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }
}
