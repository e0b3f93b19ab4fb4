/*
 * Carries the figures for an exposure inbox message. These are counts of visits, exposures, total
 * exposures and applicants as guests, plus lists of visitor and applicant avatar URLs. Every field
 * starts null, so readers must handle null for any figure the sender left unset.
 */
package com.elrania.common.message;

import java.util.List;

public class ExposureMessageInboxContent {
	
	private List<String> applicantAvatarUrls;
	private Integer visitedNum;
	private List<String> visitAvatarUrls;
	private Integer exposureNum;
	/**
	 * Stored separately from exposureNum; nothing here checks that the total is at least the
	 * current count.
	 */
	private Integer totalExposureNum;
	private Integer applicantAsGuestNum;
	public Integer getVisitedNum() {
		return visitedNum;
	}
	public void setVisitedNum(Integer visitedNum) {
		this.visitedNum = visitedNum;
	}
	public List<String> getVisitAvatarUrls() {
		return visitAvatarUrls;
	}
	public void setVisitAvatarUrls(List<String> visitAvatarUrls) {
		this.visitAvatarUrls = visitAvatarUrls;
	}
	public Integer getExposureNum() {
		return exposureNum;
	}
	public void setExposureNum(Integer exposureNum) {
		this.exposureNum = exposureNum;
	}
	public Integer getTotalExposureNum() {
		return totalExposureNum;
	}
	public void setTotalExposureNum(Integer totalExposureNum) {
		this.totalExposureNum = totalExposureNum;
	}
	public Integer getApplicantAsGuestNum() {
		return applicantAsGuestNum;
	}
	public void setApplicantAsGuestNum(Integer applicantAsGuestNum) {
		this.applicantAsGuestNum = applicantAsGuestNum;
	}
	public List<String> getApplicantAvatarUrls() {
		return applicantAvatarUrls;
	}
	public void setApplicantAvatarUrls(List<String> applicantAvatarUrls) {
		this.applicantAvatarUrls = applicantAvatarUrls;
	}
}
