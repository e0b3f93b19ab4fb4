/*
 * Stores one chat message between two users: sender and receiver uuids, an applicant uuid, a
 * contact uuid, the message body with a type that defaults to TEXT, read and recalled flags, and
 * an optional replyUuid pointing at another record. Deletion is tracked per side, both flags
 * starting false. After the stored fields come extended properties: the resolved users, their
 * avatar urls, nicknames and genders, and the replied-to record, all held as looked-up data beside
 * the ids.
 */
package com.elrania.common.chat;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.chat.enums.ChatRecordType;
import com.elrania.common.user.User;
import com.elrania.common.user.enums.Gender;

public class ChatRecord extends BaseEntity {

    /**
     * 申请人Uuid；
     */
    private String applicantUuid = null;

    /**
     * 发起用户uuid；
     */
    private String fromUserUuid = null;


    /**
     * 是否已读;
     */
    private Boolean read = false;

    /**
     * 消息体;
     */
    private String message = null;

    /**
     * 承接的用户uuid；
     */
    private String toUserUuid = null;

    /**
     * 发起方是否已删除;
     */
    private Boolean fromDeleted = false;

    /**
     * 承接方是否已删除;
     */
    private Boolean toDeleted = false;

    /**
     * 联系人uuid;
     */
    private String friendUuid = null;

    /**
     * 消息类型;
     */
    private ChatRecordType type = ChatRecordType.TEXT;

    /**
     * 是否撤回;
     */
    private Boolean recalled = false;

    /**
     * 回复;
     */
    private String replyUuid = null;


    //extProperties;

    private User fromUser;
    /**
     * toUser and the to-side avatar, nickname and gender fields mirror the sender set. They are
     * independent fields, so if the User object changes later these values do not follow.
     */
    private User toUser;
    /**
     * The sender's details are kept apart from fromUser, so a record can carry an avatar, nickname
     * and gender even when fromUser is null.
     */
    private String fromUserAvatarUrl;
    private String fromUserNickname;
    private Gender fromUserGender;
    private String toUserAvatarUrl;
    private String toUserNickname;
    private Gender toUserGender;
    /**
     * This is the resolved record for replyUuid. Because it has the same type it can hold a reply
     * of its own, so walking the chain should stop when replyChatRecord is null.
     */
    private ChatRecord replyChatRecord;


    public String getApplicantUuid() {
        return applicantUuid;
    }

    public void setApplicantUuid(String applicantUuid) {
        this.applicantUuid = applicantUuid;
    }

    public String getFromUserUuid() {
        return fromUserUuid;
    }

    public void setFromUserUuid(String fromUserUuid) {
        this.fromUserUuid = fromUserUuid;
    }

    /**
     * Returns the Boolean wrapper. read starts false, but setRead(null) is accepted, so callers
     * that unbox it should expect null.
     */
    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToUserUuid() {
        return toUserUuid;
    }

    public void setToUserUuid(String toUserUuid) {
        this.toUserUuid = toUserUuid;
    }

    /**
     * fromDeleted and toDeleted are independent. For example, fromDeleted true with toDeleted
     * false marks the message as deleted by the sender only.
     */
    public Boolean getFromDeleted() {
        return fromDeleted;
    }

    public void setFromDeleted(Boolean fromDeleted) {
        this.fromDeleted = fromDeleted;
    }

    public Boolean getToDeleted() {
        return toDeleted;
    }

    public void setToDeleted(Boolean toDeleted) {
        this.toDeleted = toDeleted;
    }

    public String getFriendUuid() {
        return friendUuid;
    }

    public void setFriendUuid(String friendUuid) {
        this.friendUuid = friendUuid;
    }

    public ChatRecordType getType() {
        return type;
    }

    public void setType(ChatRecordType type) {
        this.type = type;
    }

    /**
     * Recalling only flips this flag; message and type stay as they were, so code that shows the
     * record must check recalled itself.
     */
    public Boolean getRecalled() {
        return recalled;
    }

    public void setRecalled(Boolean recalled) {
        this.recalled = recalled;
    }

    public String getReplyUuid() {
        return replyUuid;
    }

    /**
     * Setting replyUuid does not load or clear replyChatRecord; the caller must keep the two
     * consistent.
     */
    public void setReplyUuid(String replyUuid) {
        this.replyUuid = replyUuid;
    }

    public User getFromUser() {
        return fromUser;
    }

    public void setFromUser(User fromUser) {
        this.fromUser = fromUser;
    }

    public User getToUser() {
        return toUser;
    }

    public void setToUser(User toUser) {
        this.toUser = toUser;
    }

    public String getFromUserAvatarUrl() {
        return fromUserAvatarUrl;
    }

    public void setFromUserAvatarUrl(String fromUserAvatarUrl) {
        this.fromUserAvatarUrl = fromUserAvatarUrl;
    }

    public String getFromUserNickname() {
        return fromUserNickname;
    }

    public void setFromUserNickname(String fromUserNickname) {
        this.fromUserNickname = fromUserNickname;
    }

    public Gender getFromUserGender() {
        return fromUserGender;
    }

    public void setFromUserGender(Gender fromUserGender) {
        this.fromUserGender = fromUserGender;
    }

    public String getToUserAvatarUrl() {
        return toUserAvatarUrl;
    }

    public void setToUserAvatarUrl(String toUserAvatarUrl) {
        this.toUserAvatarUrl = toUserAvatarUrl;
    }

    public String getToUserNickname() {
        return toUserNickname;
    }

    public void setToUserNickname(String toUserNickname) {
        this.toUserNickname = toUserNickname;
    }

    public Gender getToUserGender() {
        return toUserGender;
    }

    public void setToUserGender(Gender toUserGender) {
        this.toUserGender = toUserGender;
    }

    public ChatRecord getReplyChatRecord() {
        return replyChatRecord;
    }

    public void setReplyChatRecord(ChatRecord replyChatRecord) {
        this.replyChatRecord = replyChatRecord;
    }
}
