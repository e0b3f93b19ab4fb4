/*
 * Read-only invitation record with its inviter and invitee; all three references stay null until
 * written, and the getters return them as held.
 */
package com.elrania.common.marketing.dto;

import com.elrania.common.marketing.MarketingFission;
import com.elrania.common.user.User;

/**
 * 邀请记录及邀请双方
 */
public class MarketingFissionDTO {
	private MarketingFission marketingFission;
	private User inviter;
	private User invitee;

	public MarketingFission getMarketingFission() {
		return marketingFission;
	}

	public User getInviter() {
		return inviter;
	}

	public User getInvitee() {
		return invitee;
	}
}
