/*
 * Bundles a GuestComment with two user views: a UserDTO in user and a plain User entity in
 * guestUser. It also carries a flag for the current user's agreement. Every field starts null and
 * is filled through its own setter.
 */
package com.elrania.common.guest.dto;

import com.elrania.common.guest.GuestComment;
import com.elrania.common.user.User;
import com.elrania.common.user.dto.UserDTO;

public class GuestCommentDTO {
	private GuestComment guestComment;
	private UserDTO user;
	private User guestUser;
	/**
	 * Boxed Boolean, so null is possible alongside true and false when the flag was never set.
	 */
	private Boolean currentUserAgree;

	public GuestComment getGuestComment() {
		return guestComment;
	}

	public void setGuestComment(GuestComment guestComment) {
		this.guestComment = guestComment;
	}

	public UserDTO getUser() {
		return user;
	}

	public void setUser(UserDTO user) {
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
