/*
 * Stores one user's education history as three parallel blocks of fields for undergraduate, master
 * and doctoral study. Each block holds the same attributes: college id and name, major, education
 * URLs, status, remark, review channel, tag bits, progress and form. The accessors pass values
 * straight through with no checks, so callers may overwrite any default with null. Two derived
 * getters read only the three college names, walking from the lowest level to the highest and
 * keeping the last non-empty one, so the degree text and the college they return always come from
 * the same level.
 */
package com.elrania.common.user;

import android.text.TextUtils;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.user.enums.EducationDegree;
import com.elrania.common.user.enums.EducationReviewChannel;
import com.elrania.common.user.enums.EducationStatus;
import com.elrania.common.user.enums.LearningFormType;
import com.elrania.common.user.enums.ReadingStatus;

/**
 * One instance covers all three levels for a single user; a level counts as filled in for the
 * derived getters only when its college name is non-empty.
 */
public class UserEducation extends BaseEntity {

    /**
     * Null until set; no other field or method here depends on it.
     */
    private String userUuid = null;

    // 本科
    private String undergraduateCollegeUuid = null;
    /**
     * This name, not the college uuid, is what getHighestEducationDegree and
     * getHighestEducationCollege test, so a level with only a uuid set does not count as attained.
     */
    private String undergraduateCollege = null;
    private String undergraduateMajor = null;
    /**
     * Starts as the text "[]" rather than null, and the master and phd URL fields share this
     * default.
     */
    private String undergraduateEducationUrls = "[]";
    /**
     * Every level starts at NONE; the derived getters ignore status, so a level with a college
     * name counts whatever its status is.
     */
    private EducationStatus undergraduateEducationStatus = EducationStatus.NONE;
    private String undergraduateEducationRemark = null;
    /**
     * Defaults to MANUAL at all three levels until a setter changes it.
     */
    private EducationReviewChannel undergraduateReviewChannel = EducationReviewChannel.MANUAL;
    /**
     * Boxed bit field starting at 0, meaning no bits set; the setter accepts null, so code
     * unboxing it should expect that.
     */
    private Integer undergraduateTagBits = 0;
    /**
     * Progress and form both begin as UNKNOWN rather than null.
     */
    private ReadingStatus undergraduateProgress = ReadingStatus.UNKNOWN;
    private LearningFormType undergraduateForm = LearningFormType.UNKNOWN;

    // 研究生
    private String masterCollegeUuid = null;
    /**
     * Same role as undergraduateCollege one level up: when non-empty it outranks the undergraduate
     * name in both derived getters.
     */
    private String masterCollege = null;
    private String masterMajor = null;
    private String masterEducationUrls = "[]";
    private EducationStatus masterEducationStatus = EducationStatus.NONE;
    private String masterEducationRemark = null;
    private EducationReviewChannel masterReviewChannel = EducationReviewChannel.MANUAL;
    private Integer masterTagBits = 0;
    private ReadingStatus masterProgress = ReadingStatus.UNKNOWN;
    private LearningFormType masterForm = LearningFormType.UNKNOWN;

    // 博士
    private String phdCollegeUuid = null;
    /**
     * Highest-priority name: when non-empty it decides both derived getters regardless of the
     * other two levels.
     */
    private String phdCollege = null;
    private String phdMajor = null;
    private String phdEducationUrls = "[]";
    private EducationStatus phdEducationStatus = EducationStatus.NONE;
    private String phdEducationRemark = null;
    private EducationReviewChannel phdReviewChannel = EducationReviewChannel.MANUAL;
    private Integer phdTagBits = 0;
    private ReadingStatus phdProgress = ReadingStatus.UNKNOWN;
    private LearningFormType phdForm = LearningFormType.UNKNOWN;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getUndergraduateCollegeUuid() {
        return undergraduateCollegeUuid;
    }

    public void setUndergraduateCollegeUuid(String undergraduateCollegeUuid) {
        this.undergraduateCollegeUuid = undergraduateCollegeUuid;
    }

    public String getUndergraduateCollege() {
        return undergraduateCollege;
    }

    public void setUndergraduateCollege(String undergraduateCollege) {
        this.undergraduateCollege = undergraduateCollege;
    }

    public String getUndergraduateMajor() {
        return undergraduateMajor;
    }

    public void setUndergraduateMajor(String undergraduateMajor) {
        this.undergraduateMajor = undergraduateMajor;
    }

    public String getUndergraduateEducationUrls() {
        return undergraduateEducationUrls;
    }

    public void setUndergraduateEducationUrls(String undergraduateEducationUrls) {
        this.undergraduateEducationUrls = undergraduateEducationUrls;
    }

    public EducationStatus getUndergraduateEducationStatus() {
        return undergraduateEducationStatus;
    }

    public void setUndergraduateEducationStatus(EducationStatus undergraduateEducationStatus) {
        this.undergraduateEducationStatus = undergraduateEducationStatus;
    }

    public String getUndergraduateEducationRemark() {
        return undergraduateEducationRemark;
    }

    public void setUndergraduateEducationRemark(String undergraduateEducationRemark) {
        this.undergraduateEducationRemark = undergraduateEducationRemark;
    }

    public EducationReviewChannel getUndergraduateReviewChannel() {
        return undergraduateReviewChannel;
    }

    public void setUndergraduateReviewChannel(EducationReviewChannel undergraduateReviewChannel) {
        this.undergraduateReviewChannel = undergraduateReviewChannel;
    }

    public Integer getUndergraduateTagBits() {
        return undergraduateTagBits;
    }

    /**
     * Stores the value as given, including null; no masking or range check is applied.
     */
    public void setUndergraduateTagBits(Integer undergraduateTagBits) {
        this.undergraduateTagBits = undergraduateTagBits;
    }

    public ReadingStatus getUndergraduateProgress() {
        return undergraduateProgress;
    }

    public void setUndergraduateProgress(ReadingStatus undergraduateProgress) {
        this.undergraduateProgress = undergraduateProgress;
    }

    public LearningFormType getUndergraduateForm() {
        return undergraduateForm;
    }

    public void setUndergraduateForm(LearningFormType undergraduateForm) {
        this.undergraduateForm = undergraduateForm;
    }

    public String getMasterCollegeUuid() {
        return masterCollegeUuid;
    }

    public void setMasterCollegeUuid(String masterCollegeUuid) {
        this.masterCollegeUuid = masterCollegeUuid;
    }

    public String getMasterCollege() {
        return masterCollege;
    }

    public void setMasterCollege(String masterCollege) {
        this.masterCollege = masterCollege;
    }

    public String getMasterMajor() {
        return masterMajor;
    }

    public void setMasterMajor(String masterMajor) {
        this.masterMajor = masterMajor;
    }

    public String getMasterEducationUrls() {
        return masterEducationUrls;
    }

    public void setMasterEducationUrls(String masterEducationUrls) {
        this.masterEducationUrls = masterEducationUrls;
    }

    public EducationStatus getMasterEducationStatus() {
        return masterEducationStatus;
    }

    public void setMasterEducationStatus(EducationStatus masterEducationStatus) {
        this.masterEducationStatus = masterEducationStatus;
    }

    public String getMasterEducationRemark() {
        return masterEducationRemark;
    }

    public void setMasterEducationRemark(String masterEducationRemark) {
        this.masterEducationRemark = masterEducationRemark;
    }

    public EducationReviewChannel getMasterReviewChannel() {
        return masterReviewChannel;
    }

    public void setMasterReviewChannel(EducationReviewChannel masterReviewChannel) {
        this.masterReviewChannel = masterReviewChannel;
    }

    public Integer getMasterTagBits() {
        return masterTagBits;
    }

    public void setMasterTagBits(Integer masterTagBits) {
        this.masterTagBits = masterTagBits;
    }

    public ReadingStatus getMasterProgress() {
        return masterProgress;
    }

    public void setMasterProgress(ReadingStatus masterProgress) {
        this.masterProgress = masterProgress;
    }

    public LearningFormType getMasterForm() {
        return masterForm;
    }

    public void setMasterForm(LearningFormType masterForm) {
        this.masterForm = masterForm;
    }

    public String getPhdCollegeUuid() {
        return phdCollegeUuid;
    }

    public void setPhdCollegeUuid(String phdCollegeUuid) {
        this.phdCollegeUuid = phdCollegeUuid;
    }

    public String getPhdCollege() {
        return phdCollege;
    }

    public void setPhdCollege(String phdCollege) {
        this.phdCollege = phdCollege;
    }

    public String getPhdMajor() {
        return phdMajor;
    }

    public void setPhdMajor(String phdMajor) {
        this.phdMajor = phdMajor;
    }

    public String getPhdEducationUrls() {
        return phdEducationUrls;
    }

    public void setPhdEducationUrls(String phdEducationUrls) {
        this.phdEducationUrls = phdEducationUrls;
    }

    public EducationStatus getPhdEducationStatus() {
        return phdEducationStatus;
    }

    public void setPhdEducationStatus(EducationStatus phdEducationStatus) {
        this.phdEducationStatus = phdEducationStatus;
    }

    public String getPhdEducationRemark() {
        return phdEducationRemark;
    }

    public void setPhdEducationRemark(String phdEducationRemark) {
        this.phdEducationRemark = phdEducationRemark;
    }

    public EducationReviewChannel getPhdReviewChannel() {
        return phdReviewChannel;
    }

    public void setPhdReviewChannel(EducationReviewChannel phdReviewChannel) {
        this.phdReviewChannel = phdReviewChannel;
    }

    public Integer getPhdTagBits() {
        return phdTagBits;
    }

    public void setPhdTagBits(Integer phdTagBits) {
        this.phdTagBits = phdTagBits;
    }

    public ReadingStatus getPhdProgress() {
        return phdProgress;
    }

    public void setPhdProgress(ReadingStatus phdProgress) {
        this.phdProgress = phdProgress;
    }

    public LearningFormType getPhdForm() {
        return phdForm;
    }

    public void setPhdForm(LearningFormType phdForm) {
        this.phdForm = phdForm;
    }

    /**
     * Returns the description text of the highest level whose college name is non-empty, or
     * EducationDegree.UNKNOWN's description when all three are null or "". Lower levels need not
     * be filled: a record with only phdCollege set still yields the PHD description.
     */
    public String getHighestEducationDegree() {
        String degree = EducationDegree.UNKNOWN.description;
        // TextUtils.isEmpty treats null and zero-length strings alike, but a name made only of
        // spaces is non-empty and counts.
        if (!TextUtils.isEmpty(this.undergraduateCollege))
            degree = EducationDegree.UNDERGRADUATE.description;
        // Checked after undergraduate so a master entry overwrites it; undergraduateCollege "A"
        // with masterCollege "B" gives MASTER.
        if (!TextUtils.isEmpty(this.masterCollege))
            degree = EducationDegree.MASTER.description;
        // Checked last, so it wins over both earlier levels; with "A", null, "C" the result is the
        // PHD description.
        if (!TextUtils.isEmpty(this.phdCollege))
            degree = EducationDegree.PHD.description;
        return degree;
    }

    /**
     * Mirrors getHighestEducationDegree with the same order and test, so the name returned belongs
     * to the level that method reports.
     */
    public String getHighestEducationCollege() {
        // Empty string, not null, is the result when no level has a college name.
        String college = "";
        if (!TextUtils.isEmpty(this.undergraduateCollege))
            college = this.undergraduateCollege;
        if (!TextUtils.isEmpty(this.masterCollege))
            college = this.masterCollege;
        // With undergraduate "A", master "B" and phd "C" the checks assign "A", then "B", then
        // "C", so "C" is returned.
        if (!TextUtils.isEmpty(this.phdCollege))
            college = this.phdCollege;
        return college;
    }
}
