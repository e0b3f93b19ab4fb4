/*
 * Bundles a ChatRecord with the two users it involves, display details for each side and a second
 * record under replyChatRecord. Each field is set on its own and all start null. The class never
 * copies avatar, nickname or gender out of fromUser or toUser. Callers that fill the User objects
 * must also fill the flat fields if readers rely on them.
 */
package com.elrania.common.chat.dto;

import com.elrania.common.chat.ChatRecord;
import com.elrania.common.user.User;
import com.elrania.common.user.enums.Gender;

public class ChatRecordDTO {

    private ChatRecord chatRecord;
    private User fromUser;
    private User toUser;

    /**
     * Flat sender fields. They can disagree with fromUser because no setter updates the other
     * side.
     */
    private String fromUserAvatarUrl;
    private String fromUserNickname;
    private Gender fromUserGender;

    /**
     * Recipient fields with the same pattern as the sender fields. They have no link to toUser.
     */
    private String toUserAvatarUrl;
    private String toUserNickname;
    private Gender toUserGender;

    /**
     * A ChatRecord kept apart from chatRecord. getReplyChatRecord returns null unless
     * setReplyChatRecord was called.
     */
    private ChatRecord replyChatRecord;


    public ChatRecord getChatRecord() {
        return chatRecord;
    }

    public void setChatRecord(ChatRecord chatRecord) {
        this.chatRecord = chatRecord;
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
