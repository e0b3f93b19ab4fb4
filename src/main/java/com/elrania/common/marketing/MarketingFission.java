/*
 * Records one invitation between an inviter and an invitee on top of BaseEntity: a rank, three
 * flags for the invitee's progress, and two coin reward counts. Every field except the uuids and
 * User objects starts as false or 0, not null. So a new instance reads as an invitation with no
 * progress and no rewards. The uuid strings and the inviter/invitee User objects are set
 * separately, and no setter keeps a pair in step.
 */
package com.elrania.common.marketing;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.user.User;

public class MarketingFission extends BaseEntity {

	private String inviterUuid = null;
	private String inviteeUuid = null;
	/**
	 * A fresh instance returns 0 rather than null from getRank, so unboxing it does not throw
	 * until someone calls setRank(null).
	 */
	private Integer rank = 0;
	/**
	 * Starts false, so a new record reports the invitee as not yet registered until a caller sets
	 * it.
	 */
	private Boolean inviteeRegistered = false;
	private Boolean inviteeEducationPass = false;
	private Boolean inviteeRedHeart = false;
	/**
	 * 新用户注册奖励数量
	 */
	private Integer registerRewardCoin = 0;
	/**
	 * 新用户填写学历奖励数量
	 */
	private Integer educationRewardCoin = 0;
	
	/**
	 * Filled independently of inviterUuid; nothing here checks that the object's identity matches
	 * the uuid string.
	 */
	private User inviter;
	private User invitee;

	public String getInviterUuid() {
		return inviterUuid;
	}

	public void setInviterUuid(String inviterUuid) {
		this.inviterUuid = inviterUuid;
	}

	public String getInviteeUuid() {
		return inviteeUuid;
	}

	public void setInviteeUuid(String inviteeUuid) {
		this.inviteeUuid = inviteeUuid;
	}

	public Integer getRank() {
		return rank;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public Boolean getInviteeRegistered() {
		return inviteeRegistered;
	}

	public void setInviteeRegistered(Boolean inviteeRegistered) {
		this.inviteeRegistered = inviteeRegistered;
	}

	public Boolean getInviteeEducationPass() {
		return inviteeEducationPass;
	}

	public void setInviteeEducationPass(Boolean inviteeEducationPass) {
		this.inviteeEducationPass = inviteeEducationPass;
	}

	public Boolean getInviteeRedHeart() {
		return inviteeRedHeart;
	}

	public void setInviteeRedHeart(Boolean inviteeRedHeart) {
		this.inviteeRedHeart = inviteeRedHeart;
	}

	public Integer getRegisterRewardCoin() {
		return registerRewardCoin;
	}

	public void setRegisterRewardCoin(Integer registerRewardCoin) {
		this.registerRewardCoin = registerRewardCoin;
	}

	public Integer getEducationRewardCoin() {
		return educationRewardCoin;
	}

	public void setEducationRewardCoin(Integer educationRewardCoin) {
		this.educationRewardCoin = educationRewardCoin;
	}

	public User getInviter() {
		return inviter;
	}

	public void setInviter(User inviter) {
		this.inviter = inviter;
	}

	public User getInvitee() {
		return invitee;
	}

	public void setInvitee(User invitee) {
		this.invitee = invitee;
	}

}
