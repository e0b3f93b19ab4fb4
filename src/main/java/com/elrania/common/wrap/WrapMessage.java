/*
 * Bean of three message counts: new chat records, new applicants as guest and unread inbox
 * messages. Each is an int read and written through plain accessors.
 */
package com.elrania.common.wrap;

public class WrapMessage {

    /**
     * This field has no explicit initializer, unlike the other two, but as an int field it still
     * defaults to 0.
     */
    private int newChatRecordNum;
    private int applicantAsGuestNewNum = 0;
    private int messageInboxUnreadNum = 0;

    public int getApplicantAsGuestNewNum() {
        return applicantAsGuestNewNum;
    }

    public void setApplicantAsGuestNewNum(int applicantAsGuestNewNum) {
        this.applicantAsGuestNewNum = applicantAsGuestNewNum;
    }

    public int getNewChatRecordNum() {
        return newChatRecordNum;
    }

    public void setNewChatRecordNum(int newChatRecordNum) {
        this.newChatRecordNum = newChatRecordNum;
    }

    public int getMessageInboxUnreadNum() {
        return messageInboxUnreadNum;
    }

    public void setMessageInboxUnreadNum(int messageInboxUnreadNum) {
        this.messageInboxUnreadNum = messageInboxUnreadNum;
    }
}
