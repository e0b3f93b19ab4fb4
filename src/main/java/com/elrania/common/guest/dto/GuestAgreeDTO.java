/*
 * Wraps a single GuestAgree record in a mutable holder with one getter and setter.
 */
package com.elrania.common.guest.dto;

import com.elrania.common.guest.GuestAgree;

public class GuestAgreeDTO {
	private GuestAgree guestAgree;

	public GuestAgree getGuestAgree() {
		return guestAgree;
	}

	public void setGuestAgree(GuestAgree guestAgree) {
		this.guestAgree = guestAgree;
	}
}
