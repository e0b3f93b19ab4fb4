/*
 * Packs one GuestVisit with both sides of the visit. The user is held as a UserDTO with
 * userPortrait, and the guestUser as a plain User with guestUserPortrait. A recommendation label
 * string rounds it out. Each field is set on its own through its setter.
 */
package com.elrania.common.guest.dto;

import com.elrania.common.guest.GuestVisit;
import com.elrania.common.user.User;
import com.elrania.common.user.UserPortrait;
import com.elrania.common.user.dto.UserDTO;

public class GuestVisitDTO {
	private UserDTO user;
	private User guestUser;
	private UserPortrait userPortrait;
	private UserPortrait guestUserPortrait;
	/**
	 * Unlike the other fields, this starts as a fresh empty GuestVisit, so getGuestVisit returns
	 * non-null unless setGuestVisit is passed null.
	 */
	private GuestVisit guestVisit = new GuestVisit();
	private String recommendLabel;

	public GuestVisit getGuestVisit() {
		return guestVisit;
	}

	public void setGuestVisit(GuestVisit guestVisit) {
		this.guestVisit = guestVisit;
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

	public String getRecommendLabel() {
		return recommendLabel;
	}

	public void setRecommendLabel(String recommendLabel) {
		this.recommendLabel = recommendLabel;
	}
}
