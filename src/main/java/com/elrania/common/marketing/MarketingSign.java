/*
 * Holds one user's sign-in streak on top of BaseEntity: a count of consecutive days, the date of
 * the last sign-in, an award index and the awards kept as text. A new instance starts with 0 days,
 * no last date, index 0 and awards set to the string "[]". So a reader sees an empty streak rather
 * than nulls for everything except the date.
 */
package com.elrania.common.marketing;

import com.elrania.common.base.BaseEntity;

import java.util.Date;

public class MarketingSign extends BaseEntity {

	private String userUuid = null;
	private Integer successionDays = 0;
	private Date lastSignDay = null;
	private Integer awardIndex = 0;
	private String awards = "[]";

	public String getUserUuid() {
		return userUuid;
	}

	public void setUserUuid(String userUuid) {
		this.userUuid = userUuid;
	}

	public Integer getSuccessionDays() {
		return successionDays;
	}

	public void setSuccessionDays(Integer successionDays) {
		this.successionDays = successionDays;
	}

	public Date getLastSignDay() {
		return lastSignDay;
	}

	public void setLastSignDay(Date lastSignDay) {
		this.lastSignDay = lastSignDay;
	}

	public Integer getAwardIndex() {
		return awardIndex;
	}

	public void setAwardIndex(Integer awardIndex) {
		this.awardIndex = awardIndex;
	}

	public String getAwards() {
		return awards;
	}

	public void setAwards(String awards) {
		this.awards = awards;
	}

}
