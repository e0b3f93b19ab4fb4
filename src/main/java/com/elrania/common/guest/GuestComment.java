/*
 * Models a comment one user writes about a guest user. It holds both uuids, the commenter's
 * relationship to the guest, the text, a review status, a deleted flag and an agree count. The
 * second block adds loaded users and a per-viewer agree flag, and none of these is updated by the
 * uuid setters.
 */
package com.elrania.common.guest;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.guest.enums.GuestCommentReviewStatus;
import com.elrania.common.guest.enums.GuestRelationShipType;
import com.elrania.common.user.User;

public class GuestComment extends BaseEntity {
    private String userUuid = null;
    private String guestUserUuid = null;
    /**
     * A new comment counts as coming from an onlooker until the relationship is set.
     */
    private GuestRelationShipType relationship = GuestRelationShipType.ONLOOKER;
    private String content = null;
    /**
     * Starts as OK, so a comment has that review status from construction unless a caller changes
     * it.
     */
    private GuestCommentReviewStatus reviewStatus = GuestCommentReviewStatus.OK;
    private Boolean deleted = false;
    /**
     * Starts at 0. Nothing here changes it when a GuestCommentAgree is created, so the caller must
     * keep the count in step.
     */
    private Integer agreeNum = 0;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getGuestUserUuid() {
        return guestUserUuid;
    }

    public void setGuestUserUuid(String guestUserUuid) {
        this.guestUserUuid = guestUserUuid;
    }

    public GuestRelationShipType getRelationship() {
        return relationship;
    }

    public void setRelationship(GuestRelationShipType relationship) {
        this.relationship = relationship;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public GuestCommentReviewStatus getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(GuestCommentReviewStatus reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Integer getAgreeNum() {
        return agreeNum;
    }

    public void setAgreeNum(Integer agreeNum) {
        this.agreeNum = agreeNum;
    }

    private User user;
    private User guestUser;

    /**
     * Has no default, so it stays null rather than false until it is set for the viewing user.
     */
    private Boolean currentUserAgree;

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

    public Boolean getCurrentUserAgree() {
        return currentUserAgree;
    }

    public void setCurrentUserAgree(Boolean currentUserAgree) {
        this.currentUserAgree = currentUserAgree;
    }
}
