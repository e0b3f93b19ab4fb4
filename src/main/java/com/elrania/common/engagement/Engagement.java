/*
 * Models one engagement as a BaseEntity: scalar fields with defaults, plus linked objects (User,
 * EngagementPortrait, a list of EngagementTeamLink and the latest EngagementNote) that are stored
 * here but never loaded here. Poster URLs exist twice, as JSON text in posterUrls and as a
 * separately set posterUrlList. No method keeps the two in step, so code that changes one must
 * update the other itself. Every accessor is a plain get or set with no checks.
 */
package com.elrania.common.engagement;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.engagement.enums.EngagementReviewStatus;
import com.elrania.common.engagement.enums.EngagementStatus;
import com.elrania.common.user.User;

import java.util.Date;
import java.util.List;

public class Engagement extends BaseEntity {

	/**
	 * Holds the owning user's uuid only. The User object in user is set separately and is not
	 * derived from this value.
	 */
	private String userUuid = null;

	// key : posterUrls
	// type : String (JSON)
	private String posterUrls = "[]";
	/**
	 * Starts null, while posterUrls starts as the empty JSON array "[]", so readers of the list
	 * must handle null until setPosterUrlList runs.
	 */
	private List<String> posterUrlList = null;

	// key : name
	// type : String
	private String name = null;

	// key : description
	// type : String
	private String description = null;

	// key : startTime
	// type : Date
	private Date startTime = null;

	// key : endTime
	// type : Date
	private Date endTime = null;

	// key : address
	// type : String
	private String address = null;

	// key : city
	// type : String
	private String city = null;

	// key : status
	// type : EngagementStatus
	private EngagementStatus status = EngagementStatus.PREPARE;

	// key : reviewStatus
	// type : EngagementReviewStatus
	private EngagementReviewStatus reviewStatus = EngagementReviewStatus.NEW;

	// key : personLimit
	// type : Integer
	private Integer personLimit = 10;

	// key : phone
	// type : String
	private String phone = null;

	// key : weixinNo
	// type : String
	private String weixinNo = null;

	// key : secret
	// type : String
	private String secret = null;

	// key : fee
	// type : Integer
	private Integer fee = 0;

	// key : selfDescription
	// type : String
	private String selfDescription = null;

	// key : reviewReason
	// type : String
	private String reviewReason = null;

	// key : deleted
	// type : Boolean
	private Boolean deleted = false;

	// key : flags
	// type : Integer
	private Integer flags = 0;

	// key : unhandledBillCount
	// type : Integer
	private Integer unhandledBillCount = 0;

	public String getUserUuid () {
		return userUuid;
	}

	public void setUserUuid(String userUuid) {
		this.userUuid = userUuid;
	}

	/**
	 * Returns the raw JSON text, "[]" by default, not a parsed list.
	 */
	public String getPosterUrls() {
		return posterUrls;
	}

	public List<String> getPosterUrlList() {
		return posterUrlList;
	}

	/**
	 * Sets the list only, and posterUrls keeps its old JSON text.
	 */
	public void setPosterUrlList(List<String> posterUrlList) {
		this.posterUrlList = posterUrlList;
	}

	/**
	 * Replaces the JSON text only, and posterUrlList is left as it was.
	 */
	public void setPosterUrls(String posterUrls){
		this.posterUrls = posterUrls;
	}

	public String getName() {
		return name;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public Date getStartTime() {
		return startTime;
	}

	/**
	 * startTime and endTime are set independently, so nothing here ties one to the other.
	 */
	public void setStartTime(Date startTime){
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime){
		this.endTime = endTime;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city){
		this.city = city;
	}

	public EngagementStatus getStatus() {
		return status;
	}

	/**
	 * status starts as EngagementStatus.PREPARE and reviewStatus as EngagementReviewStatus.NEW.
	 * Both setters accept any value, including null, with no transition check.
	 */
	public void setStatus(EngagementStatus status){
		this.status = status;
	}

	public EngagementReviewStatus getReviewStatus() {
		return reviewStatus;
	}

	public void setReviewStatus(EngagementReviewStatus reviewStatus){
		this.reviewStatus = reviewStatus;
	}

	/**
	 * Boxed Integer that defaults to 10. After setPersonLimit(null) this returns null, and a
	 * caller that unboxes it gets a NullPointerException.
	 */
	public Integer getPersonLimit() {
		return personLimit;
	}

	public void setPersonLimit(Integer personLimit){
		this.personLimit = personLimit;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getWeixinNo() {
		return weixinNo;
	}

	public void setWeixinNo(String weixinNo){
		this.weixinNo = weixinNo;
	}

	public String getSecret() {
		return secret;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public Integer getFee() {
		return fee;
	}

	/**
	 * fee starts at 0. As a boxed Integer it can also be set to null.
	 */
	public void setFee(Integer fee){
		this.fee = fee;
	}

	public String getSelfDescription() {
		return selfDescription;
	}

	public void setSelfDescription(String selfDescription){
		this.selfDescription = selfDescription;
	}

	public String getReviewReason() {
		return reviewReason;
	}

	public void setReviewReason(String reviewReason){
		this.reviewReason = reviewReason;
	}

	public Boolean getDeleted() {
		return deleted;
	}

	/**
	 * deleted starts as false and is only a stored flag, since nothing in this class hides or
	 * skips a deleted record.
	 */
	public void setDeleted(Boolean deleted){
		this.deleted = deleted;
	}

	public Integer getFlags() {
		return flags;
	}

	/**
	 * flags starts at 0, and this class gives no meaning to its bits.
	 */
	public void setFlags(Integer flags){
		this.flags = flags;
	}

	public Integer getUnhandledBillCount() {
		return unhandledBillCount;
	}

	/**
	 * unhandledBillCount starts at 0 and changes only through this setter, so nothing here counts
	 * bills.
	 */
	public void setUnhandledBillCount(Integer unhandledBillCount){
		this.unhandledBillCount = unhandledBillCount;
	}

	/**
	 * Starts null and is independent of userUuid, so the two disagree if only one of them is set.
	 */
	private User user;

	public User getUser(){
		return user;
	}

	public void setUser(User user){
		this.user = user;
	}

	/**
	 * Counters for this engagement live in a separate EngagementPortrait, which is null until it
	 * is set.
	 */
	private EngagementPortrait engagementPortrait;

	public EngagementPortrait getEngagementPortrait() {
		return engagementPortrait;
	}

	public void setEngagementPortrait(EngagementPortrait engagementPortrait) {
		this.engagementPortrait = engagementPortrait;
	}

	/**
	 * Null until set rather than an empty list, so check for null before iterating.
	 */
	private List<EngagementTeamLink> engagementTeamLinks;

	public List<EngagementTeamLink> getEngagementTeamLinks(){
		return engagementTeamLinks;
	}

	public void setEngagementTeamLinks(List<EngagementTeamLink> engagementTeamLinks){
		this.engagementTeamLinks = engagementTeamLinks;
	}

	/**
	 * Holds one EngagementNote, which is null until it is set. Which note counts as latest is
	 * decided by the caller.
	 */
	private EngagementNote latestNote;

	public EngagementNote getLatestNote() {
		return latestNote;
	}

	public void setLatestNote(EngagementNote latestNote) {
		this.latestNote = latestNote;
	}
}
