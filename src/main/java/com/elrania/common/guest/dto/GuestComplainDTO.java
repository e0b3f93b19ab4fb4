/*
 * Groups a GuestComplain with two users and their portraits: user pairs with userPortrait, and
 * guestUser pairs with guestUserPortrait. Both users are plain User entities here, unlike
 * GuestCommentDTO and GuestVisitDTO, which hold a UserDTO in user. All five fields start null and
 * are set independently, so any of them may be absent.
 */
package com.elrania.common.guest.dto;

import com.elrania.common.guest.GuestComplain;
import com.elrania.common.user.User;
import com.elrania.common.user.UserPortrait;

public class GuestComplainDTO {
	private GuestComplain guestComplain;
	private User user;
	private User guestUser;
	private UserPortrait userPortrait;
	private UserPortrait guestUserPortrait;

	public GuestComplain getGuestComplain() {
		return guestComplain;
	}

	public void setGuestComplain(GuestComplain guestComplain) {
		this.guestComplain = guestComplain;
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

	public UserPortrait getUserPortrait() {
		return userPortrait;
	}

	public void setUserPortrait(UserPortrait userPortrait) {
		this.userPortrait = userPortrait;
	}

	public UserPortrait getGuestUserPortrait() {
		return guestUserPortrait;
	}

	public void setGuestUserPortrait(UserPortrait guestUserPortrait) {
		this.guestUserPortrait = guestUserPortrait;
	}
}
