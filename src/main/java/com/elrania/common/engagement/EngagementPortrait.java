/*
 * Holds per-engagement counters, tied to an engagement by engagementUuid and reached from
 * Engagement through getEngagementPortrait. Both counts start at 0 and are boxed, so they can be
 * set to null. Bumping a count is a separate get then set, which is not atomic.
 */
package com.elrania.common.engagement;

import com.elrania.common.base.BaseEntity;

public class EngagementPortrait extends BaseEntity {

	private String engagementUuid = null;

	// key : collectNum
	// type : Integer
	private Integer collectNum = 0;

	// key : visitedNum
	// type : Integer
	private Integer visitedNum = 0;

	public String getEngagementUuid() {
		return engagementUuid;
	}

	public void setEngagementUuid(String engagementUuid) {
		this.engagementUuid = engagementUuid;
	}

	public Integer getCollectNum() {
		return collectNum;
	}

	public void setCollectNum(Integer collectNum){
		this.collectNum = collectNum;
	}

	public Integer getVisitedNum() {
		return visitedNum;
	}

	public void setVisitedNum(Integer visitedNum){
		this.visitedNum = visitedNum;
	}

}
