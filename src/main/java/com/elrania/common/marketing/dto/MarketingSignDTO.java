/*
 * Pairs a MarketingSign with a User for transfer; both start null, and nothing here ties the sign
 * record's userUuid to the user object.
 */
package com.elrania.common.marketing.dto;

import com.elrania.common.marketing.MarketingSign;
import com.elrania.common.user.User;

public class MarketingSignDTO {

	private MarketingSign marketingSign;
	private User user;

	public MarketingSign getMarketingSign() {
		return marketingSign;
	}

	public void setMarketingSign(MarketingSign marketingSign) {
		this.marketingSign = marketingSign;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

}
