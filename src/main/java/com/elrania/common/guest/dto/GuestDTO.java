/*
 * Combines a Guest with its user as a UserDTO and that user's portrait. It also holds a broker
 * twice, once as a BrokerDTO and once as a plain User in brokerUser. The setters assign each field
 * independently. No code here ties broker to brokerUser or user to userPortrait, so callers must
 * fill them as matching pairs.
 */
package com.elrania.common.guest.dto;

import com.elrania.common.broker.dto.BrokerDTO;
import com.elrania.common.guest.Guest;
import com.elrania.common.user.User;
import com.elrania.common.user.UserPortrait;
import com.elrania.common.user.dto.UserDTO;

public class GuestDTO {
	private Guest guest;
	private UserDTO user;
	private UserPortrait userPortrait;
	private BrokerDTO broker;
	private User brokerUser;

	public Guest getGuest() {
		return guest;
	}

	public void setGuest(Guest guest) {
		this.guest = guest;
	}

	public UserDTO getUser() {
		return user;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

	public UserPortrait getUserPortrait() {
		return userPortrait;
	}

	public void setUserPortrait(UserPortrait userPortrait) {
		this.userPortrait = userPortrait;
	}

	public BrokerDTO getBroker() {
		return broker;
	}

	public void setBroker(BrokerDTO broker) {
		this.broker = broker;
	}

	public User getBrokerUser() {
		return brokerUser;
	}

	public void setBrokerUser(User brokerUser) {
		this.brokerUser = brokerUser;
	}
}
