/*
 * Carries one user's profile as a mutable bean: personal facts, location, education, work,
 * free-text descriptions with their image lists, partner expectations, tags and settings, each
 * behind a plain getter and setter. No method checks, converts or derives anything, so a value set
 * through one accessor never changes another field. A text form and its list form (descriptionUrls
 * and descriptionUrlList, tags and tagList, and the like) stay independent, and callers must keep
 * them in step. Fields start from their initializers, giving mostly UNKNOWN enums, "[]" texts and
 * zero counters, while every field without an initializer starts as null.
 */
package com.elrania.common.user;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.chat.ChatPreference;
import com.elrania.common.user.enums.Constellation;
import com.elrania.common.user.enums.EducationDegree;
import com.elrania.common.user.enums.EducationStatus;
import com.elrania.common.user.enums.EmotionalStatus;
import com.elrania.common.user.enums.Gender;
import com.elrania.common.user.enums.HouseStatus;
import com.elrania.common.user.enums.LoveTarget;
import com.elrania.common.user.enums.MarriageStatus;

import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so instances come from Java's implicit no-argument constructor plus
 * the field initializers below.
 */
public class UserProfile extends BaseEntity {
    //region user属性
    private String userUuid;
    private String realname;
    /**
     * Boxed Integer starting at 0, not null; setHeight accepts null, so a caller that unboxes
     * getHeight() into an int gets a NullPointerException after a null is stored.
     */
    private Integer height = 0;
    /**
     * The Date object is stored and returned by reference, so mutating the instance obtained from
     * getBirthday() changes this profile too.
     */
    private Date birthday;
    /**
     * Kept separately from birthday; nothing here computes it from the date, so the two can
     * disagree unless callers set both.
     */
    private Constellation constellation = Constellation.UNKNOWN;
    private String weixinNo;

    //location
    private String countryRegion;
    private String city;
    private String hometown;

    //education
    private EducationDegree highestDegree = EducationDegree.UNKNOWN;
    private String highestCollege;
    private String highestMajor;
    /**
     * Starts as the two-character text "[]" rather than null, so getEducationUrls() returns a
     * non-null string until setEducationUrls stores something else, null included.
     */
    private String educationUrls="[]";
    /**
     * Defaults to NONE, whereas most other enum fields here default to UNKNOWN; code testing for
     * an unset value must check the right constant for each field.
     */
    private EducationStatus educationStatus = EducationStatus.NONE;
    private String educationRemark;

    //职业
    private String workCompany;
    private String workField;
    private String workTitle;

    //收入
    private Integer annualIncome = -1;

    //房产
    private HouseStatus house = HouseStatus.UNKNOWN;

    //婚史
    private MarriageStatus marriage = MarriageStatus.UNKNOWN;

    //description
    private String description;
    /**
     * Text form of the description images; descriptionUrlList below is a separate field with no
     * conversion between them, so changing one leaves the other as it was.
     */
    private String descriptionUrls;
    private List<String> descriptionUrlList;
    /**
     * Like description, the family, emotional-experience and other description groups each have a
     * text body, a Urls string and a UrlList, with no code linking the three.
     */
    private String familyDescription;
    private String familyDescriptionUrls;
    private List<String> familyDescriptionUrlList;
    private String emotionalExperience;
    private String emotionalExperienceUrls;
    private List<String> emotionalExperienceUrlList;
    private String otherDescription;
    private String otherDescriptionUrls;
    private List<String> otherDescriptionUrlList;
    /**
     * Held alongside the plain description string with no link between them; it starts null, so
     * calling scoreLength on getUserProfileDescription() needs a null check first.
     */
    private UserProfileDescription userProfileDescription;
    /**
     * Same pattern as userProfileDescription: null until set, and its scoreLength sums four
     * nullable texts, independent of emotionalExperience.
     */
    private UserProfileEmotional userProfileEmotional;
    /**
     * Poster images are kept three ways, as posterUrls text, posterUrlList and
     * originPosterUrlList, each set on its own with no copying between them.
     */
    private String posterUrls;
    private List<String> posterUrlList;
    private List<String>originPosterUrlList;
    //search
    private String expectDescription;

    //perfect percent
    private Integer completeness = 0;

    //expect filter

    private String expectHeight ="[]";
    /**
     * Like expectHeight above, every expect text field from expectHeight through expectHouse
     * starts as "[]" instead of null, so reading one before any setter runs yields that text
     * rather than null.
     */
    private String expectAge ="[]";
    private String expectConstellation ="[]";
    @Deprecated
    private String expectCountryRegion ="[]";
    private String expectEducationBackground ="[]";
    private String expectAnnualIncome ="[]";
    private String expectHometown ="[]";
    private String expectBaseRegion ="[]";
    private String expectMarriage ="[]";
    private String expectNonJob ="[]";
    /**
     * expectAnnualIncome and expectIncome are two distinct fields with separate accessors; a value
     * set on one does not appear in the other.
     */
    private String expectIncome ="[]";
    private String expectHouse ="[]";

    /**
     * Unlike the text expect fields, this is an enum and starts at Gender.UNKNOWN.
     */
    private Gender expectGender = Gender.UNKNOWN;

    /**
     * A single URL string with no list form, unlike the other poster fields.
     */
    private String horizontalPosterUrl;

    /**
     * Defaults to SINGLE rather than an UNKNOWN value, so a new profile reads as SINGLE until set
     * otherwise.
     */
    private EmotionalStatus emotionalStatus = EmotionalStatus.SINGLE;

    //tag
    private String tags;
    /**
     * List form of the tags text; the two are stored independently, as are expectTags and
     * expectTagList below.
     */
    private List<String> tagList;

    private String expectTags;
    private List<String> expectTagList;

    //userEntity
    private User user;

    //education_tags
    private Integer educationTagBits = 0;

    private String householdRegistration;

    //user setting
    private LoveTarget loveTarget = LoveTarget.UNKNOWN;

    /**
     * Starts null like user, and is stored and returned by reference.
     */
    private ChatPreference chatPreference;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public Constellation getConstellation() {
        return constellation;
    }

    public void setConstellation(Constellation constellation) {
        this.constellation = constellation;
    }

    public String getWeixinNo() {
        return weixinNo;
    }

    public void setWeixinNo(String weixinNo) {
        this.weixinNo = weixinNo;
    }

    public String getCountryRegion() {
        return countryRegion;
    }

    public void setCountryRegion(String countryRegion) {
        this.countryRegion = countryRegion;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public EducationDegree getHighestDegree() {
        return highestDegree;
    }

    public void setHighestDegree(EducationDegree highestDegree) {
        this.highestDegree = highestDegree;
    }

    public String getHighestCollege() {
        return highestCollege;
    }

    public void setHighestCollege(String highestCollege) {
        this.highestCollege = highestCollege;
    }

    public String getHighestMajor() {
        return highestMajor;
    }

    public void setHighestMajor(String highestMajor) {
        this.highestMajor = highestMajor;
    }

    public String getEducationUrls() {
        return educationUrls;
    }

    public void setEducationUrls(String educationUrls) {
        this.educationUrls = educationUrls;
    }

    public EducationStatus getEducationStatus() {
        return educationStatus;
    }

    public void setEducationStatus(EducationStatus educationStatus) {
        this.educationStatus = educationStatus;
    }

    public String getEducationRemark() {
        return educationRemark;
    }

    public void setEducationRemark(String educationRemark) {
        this.educationRemark = educationRemark;
    }

    public String getWorkCompany() {
        return workCompany;
    }

    public void setWorkCompany(String workCompany) {
        this.workCompany = workCompany;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public UserProfileDescription getUserProfileDescription() {
        return userProfileDescription;
    }

    public void setUserProfileDescription(UserProfileDescription userProfileDescription) {
        this.userProfileDescription = userProfileDescription;
    }

    public String getDescriptionUrls() {
        return descriptionUrls;
    }

    public void setDescriptionUrls(String descriptionUrls) {
        this.descriptionUrls = descriptionUrls;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this profile; the
     * same holds for every List getter here.
     */
    public List<String> getDescriptionUrlList() {
        return descriptionUrlList;
    }

    public void setDescriptionUrlList(List<String> descriptionUrlList) {
        this.descriptionUrlList = descriptionUrlList;
    }

    public String getFamilyDescription() {
        return familyDescription;
    }

    public void setFamilyDescription(String familyDescription) {
        this.familyDescription = familyDescription;
    }

    public String getFamilyDescriptionUrls() {
        return familyDescriptionUrls;
    }

    public void setFamilyDescriptionUrls(String familyDescriptionUrls) {
        this.familyDescriptionUrls = familyDescriptionUrls;
    }

    public List<String> getFamilyDescriptionUrlList() {
        return familyDescriptionUrlList;
    }

    public void setFamilyDescriptionUrlList(List<String> familyDescriptionUrlList) {
        this.familyDescriptionUrlList = familyDescriptionUrlList;
    }

    public String getEmotionalExperience() {
        return emotionalExperience;
    }

    public void setEmotionalExperience(String emotionalExperience) {
        this.emotionalExperience = emotionalExperience;
    }

    public UserProfileEmotional getUserProfileEmotional() {
        return userProfileEmotional;
    }

    public void setUserProfileEmotional(UserProfileEmotional userProfileEmotional) {
        this.userProfileEmotional = userProfileEmotional;
    }

    public String getEmotionalExperienceUrls() {
        return emotionalExperienceUrls;
    }

    public void setEmotionalExperienceUrls(String emotionalExperienceUrls) {
        this.emotionalExperienceUrls = emotionalExperienceUrls;
    }

    public List<String> getEmotionalExperienceUrlList() {
        return emotionalExperienceUrlList;
    }

    public void setEmotionalExperienceUrlList(List<String> emotionalExperienceUrlList) {
        this.emotionalExperienceUrlList = emotionalExperienceUrlList;
    }

    public String getOtherDescription() {
        return otherDescription;
    }

    public void setOtherDescription(String otherDescription) {
        this.otherDescription = otherDescription;
    }

    public String getOtherDescriptionUrls() {
        return otherDescriptionUrls;
    }

    public void setOtherDescriptionUrls(String otherDescriptionUrls) {
        this.otherDescriptionUrls = otherDescriptionUrls;
    }

    public List<String> getOtherDescriptionUrlList() {
        return otherDescriptionUrlList;
    }

    public void setOtherDescriptionUrlList(List<String> otherDescriptionUrlList) {
        this.otherDescriptionUrlList = otherDescriptionUrlList;
    }

    public String getPosterUrls() {
        return posterUrls;
    }

    public void setPosterUrls(String posterUrls) {
        this.posterUrls = posterUrls;
    }

    public List<String> getPosterUrlList() {
        return posterUrlList;
    }

    public void setOriginPosterUrlList(List<String> originPosterUrlList) {
        this.originPosterUrlList = originPosterUrlList;
    }

    public List<String> getOriginPosterUrlList() {
        return originPosterUrlList;
    }

    public void setPosterUrlList(List<String> posterUrlList) {
        this.posterUrlList = posterUrlList;
    }

    public EmotionalStatus getEmotionalStatus() {
        return emotionalStatus;
    }

    public void setEmotionalStatus(EmotionalStatus emotionalStatus) {
        this.emotionalStatus = emotionalStatus;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public String getExpectTags() {
        return expectTags;
    }

    public void setExpectTags(String expectTags) {
        this.expectTags = expectTags;
    }

    public List<String> getExpectTagList() {
        return expectTagList;
    }

    public void setExpectTagList(List<String> expectTagList) {
        this.expectTagList = expectTagList;
    }

    public String getWorkField() {
        return workField;
    }

    public void setWorkField(String workField) {
        this.workField = workField;
    }

    public String getWorkTitle() {
        return workTitle;
    }

    public void setWorkTitle(String workTitle) {
        this.workTitle = workTitle;
    }

    /**
     * annualIncome starts at -1 while height and completeness start at 0, so readers should not
     * treat an unset income as a non-negative amount; like the other Integer fields it can also
     * become null through the setter.
     */
    public Integer getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(Integer annualIncome) {
        this.annualIncome = annualIncome;
    }

    public HouseStatus getHouse() {
        return house;
    }

    public void setHouse(HouseStatus house) {
        this.house = house;
    }

    public MarriageStatus getMarriage() {
        return marriage;
    }

    public void setMarriage(MarriageStatus marriage) {
        this.marriage = marriage;
    }

    /**
     * completeness starts at 0 and is only stored here; nothing in this class recomputes it when
     * other fields change, so it holds whatever a caller last set.
     */
    public Integer getCompleteness() {
        return completeness;
    }

    public void setCompleteness(Integer completeness) {
        this.completeness = completeness;
    }

    public String getExpectHeight() {
        return expectHeight;
    }

    public void setExpectHeight(String expectHeight) {
        this.expectHeight = expectHeight;
    }

    public String getExpectAge() {
        return expectAge;
    }

    public void setExpectAge(String expectAge) {
        this.expectAge = expectAge;
    }

    public String getExpectConstellation() {
        return expectConstellation;
    }

    public void setExpectConstellation(String expectConstellation) {
        this.expectConstellation = expectConstellation;
    }

    public String getExpectCountryRegion() {
        return expectCountryRegion;
    }

    public void setExpectCountryRegion(String expectCountryRegion) {
        this.expectCountryRegion = expectCountryRegion;
    }

    public String getExpectEducationBackground() {
        return expectEducationBackground;
    }

    public void setExpectEducationBackground(String expectEducationBackground) {
        this.expectEducationBackground = expectEducationBackground;
    }

    public String getExpectAnnualIncome() {
        return expectAnnualIncome;
    }

    public void setExpectAnnualIncome(String expectAnnualIncome) {
        this.expectAnnualIncome = expectAnnualIncome;
    }

    public String getExpectHometown() {
        return expectHometown;
    }

    public void setExpectHometown(String expectHometown) {
        this.expectHometown = expectHometown;
    }

    public String getExpectBaseRegion() {
        return expectBaseRegion;
    }

    public void setExpectBaseRegion(String expectBaseRegion) {
        this.expectBaseRegion = expectBaseRegion;
    }

    public String getExpectMarriage() {
        return expectMarriage;
    }

    public void setExpectMarriage(String expectMarriage) {
        this.expectMarriage = expectMarriage;
    }

    public String getExpectNonJob() {
        return expectNonJob;
    }

    public void setExpectNonJob(String expectNonJob) {
        this.expectNonJob = expectNonJob;
    }

    public String getExpectDescription() {
        return expectDescription;
    }

    public void setExpectDescription(String expectDescription) {
        this.expectDescription = expectDescription;
    }

    public String getExpectIncome() {
        return expectIncome;
    }

    public void setExpectIncome(String expectIncome) {
        this.expectIncome = expectIncome;
    }

    public String getExpectHouse() {
        return expectHouse;
    }

    public void setExpectHouse(String expectHouse) {
        this.expectHouse = expectHouse;
    }

    public Gender getExpectGender() {
        return expectGender;
    }

    public void setExpectGender(Gender expectGender) {
        this.expectGender = expectGender;
    }

    public String getHorizontalPosterUrl() {
        return horizontalPosterUrl;
    }

    public void setHorizontalPosterUrl(String horizontalPosterUrl) {
        this.horizontalPosterUrl = horizontalPosterUrl;
    }

    /**
     * educationTagBits starts at 0 and is kept as a plain Integer; this class does no bit
     * arithmetic on it.
     */
    public Integer getEducationTagBits() {
        return educationTagBits;
    }

    public void setEducationTagBits(Integer educationTagBits) {
        this.educationTagBits = educationTagBits;
    }

    public String getHouseholdRegistration() {
        return householdRegistration;
    }

    public void setHouseholdRegistration(String householdRegistration) {
        this.householdRegistration = householdRegistration;
    }

    /**
     * loveTarget starts at LoveTarget.UNKNOWN and, like the other enum fields, can be set to null
     * through its setter.
     */
    public LoveTarget getLoveTarget() {
        return loveTarget;
    }

    public void setLoveTarget(LoveTarget loveTarget) {
        this.loveTarget = loveTarget;
    }

    /**
     * user is null until setUser runs; the profile's own userUuid is a separate field that is not
     * checked against this object.
     */
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public ChatPreference getChatPreference() {
        return chatPreference;
    }

    public void setChatPreference(ChatPreference chatPreference) {
        this.chatPreference = chatPreference;
    }
}
