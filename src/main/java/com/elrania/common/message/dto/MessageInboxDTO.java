/*
 * Pairs a MessageInbox with a User. The user starts null, but the inbox starts as a freshly
 * constructed MessageInbox, so getMessageInbox returns non-null until setMessageInbox(null) is
 * called.
 */
package com.elrania.common.message.dto;

import com.elrania.common.message.MessageInbox;
import com.elrania.common.user.User;

public class MessageInboxDTO {
	private User user;
	private MessageInbox messageInbox = new MessageInbox();

	public MessageInbox getMessageInbox() {
		return messageInbox;
	}

	public void setMessageInbox(MessageInbox messageInbox) {
		this.messageInbox = messageInbox;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

}
