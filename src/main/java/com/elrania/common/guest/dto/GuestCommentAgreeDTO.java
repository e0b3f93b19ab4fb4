/*
 * Mutable holder for one GuestCommentAgree record; the field stays null until setGuestCommentAgree
 * assigns it.
 */
package com.elrania.common.guest.dto;

import com.elrania.common.guest.GuestCommentAgree;

public class GuestCommentAgreeDTO {
	private GuestCommentAgree guestCommentAgree;

	public GuestCommentAgree getGuestCommentAgree() {
		return guestCommentAgree;
	}

	public void setGuestCommentAgree(GuestCommentAgree guestCommentAgree) {
		this.guestCommentAgree = guestCommentAgree;
	}
}
