/*
 * Adds two day counters that default to 0 and a per-day award list that stays null until written,
 * so read getAwards with a null check.
 */
package com.elrania.common.marketing;

import com.elrania.common.base.Prerequisite;
import java.util.List;

/**
 * 签到的前提；code 为 MARKETING_SIGNED 时今日已签到
 */
public class MarketingSignPrerequisite extends Prerequisite {
	// 连续签到天数
	private int successionDays = 0;
	// 已领取到第几天的奖励
	private int awardIndex = 0;
	// 每天的奖励桃花
	private List<Integer> awards;

	public int getSuccessionDays() {
		return successionDays;
	}

	public int getAwardIndex() {
		return awardIndex;
	}

	public List<Integer> getAwards() {
		return awards;
	}
}
