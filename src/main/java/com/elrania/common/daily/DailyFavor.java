/*
 * Records one daily recommendation pairing a user with a person they may like: both uuids,
 * optionally loaded User, UserPortrait and UserProfile objects, whether the card was seen in the
 * list or in detail, the day, a score with its text, a category, an oversold type, an unlock count
 * and the moments used. It is a plain bean over BaseEntity with defaults set in field initializers
 * and no logic linking the uuids to the loaded objects, so a caller must keep userUuid with user,
 * and favorUserUuid with favorUser, consistent itself.
 */
package com.elrania.common.daily;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.daily.enums.DailyFavorOversoldType;
import com.elrania.common.moment.Moment;
import com.elrania.common.user.User;
import com.elrania.common.user.UserPortrait;
import com.elrania.common.user.UserProfile;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 每日推荐的配对
 */
public class DailyFavor extends BaseEntity {
    /**
     * 用户uuid
     */
    private String userUuid = null;
    /**
     * Not derived from userUuid by this class; it stays null until a caller assigns the loaded
     * User.
     */
    private User user;
    private UserPortrait userPortrait;

    /**
     * 可能喜欢的人 uuid
     */
    private String favorUserUuid = null;
    private User favorUser;
    private UserPortrait favorUserPortrait;
    private UserProfile favorUserProfile;

    /**
     * 用户已通过列表查看过这个卡片
     */
    private Boolean viewed = false;

    /**
     * 用户查看过这个卡片的详情
     */
    private Boolean detailViewed = false;

    /**
     * 是哪一天的配对推荐
     */
    private Date day = null;

    /**
     * 推荐度
     */
    private Integer favorScore = 0;

    /**
     * 推荐文案
     */
    private String scoreDescription = null;

    /**
     * 配对分类
     */
    private String category = "C1";


    /**
     * Starts as OK, and unlockNum beside it starts at 0; as a primitive int unlockNum can never be
     * null, unlike the boxed flags and score around it.
     */
    private DailyFavorOversoldType oversoldType = DailyFavorOversoldType.OK;
    /**
     * 解锁配对人个数
     */
    private int unlockNum = 0;

    /**
     * 使用了哪些动态
     */
    private List<Moment> moments = new ArrayList<>();



    //Getter and Setter--------------------------------------------------------------------------------------

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getFavorUserUuid() {
        return favorUserUuid;
    }

    public void setFavorUserUuid(String favorUserUuid) {
        this.favorUserUuid = favorUserUuid;
    }

    public Boolean getViewed() {
        return viewed;
    }

    /**
     * Accepts null, which replaces the false default, so callers unboxing getViewed must allow for
     * it.
     */
    public void setViewed(Boolean viewed) {
        this.viewed = viewed;
    }

    public Boolean getDetailViewed() {
        return detailViewed;
    }

    public void setDetailViewed(Boolean detailViewed) {
        this.detailViewed = detailViewed;
    }

    public Date getDay() {
        return day;
    }

    public void setDay(Date day) {
        this.day = day;
    }

    public Integer getFavorScore() {
        return favorScore;
    }

    public void setFavorScore(Integer favorScore) {
        this.favorScore = favorScore;
    }

    public String getScoreDescription() {
        return scoreDescription;
    }

    public void setScoreDescription(String scoreDescription) {
        this.scoreDescription = scoreDescription;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }


    public User getFavorUser() {
        return favorUser;
    }

    public void setFavorUser(User favorUser) {
        this.favorUser = favorUser;
    }

    public DailyFavorOversoldType getOversoldType() {
        return oversoldType;
    }

    public void setOversoldType(DailyFavorOversoldType oversoldType) {
        this.oversoldType = oversoldType;
    }

    public int getUnlockNum() {
        return unlockNum;
    }

    public void setUnlockNum(int unlockNum) {
        this.unlockNum = unlockNum;
    }

    public UserPortrait getUserPortrait() {
        return userPortrait;
    }

    public void setUserPortrait(UserPortrait userPortrait) {
        this.userPortrait = userPortrait;
    }

    public UserPortrait getFavorUserPortrait() {
        return favorUserPortrait;
    }

    public void setFavorUserPortrait(UserPortrait favorUserPortrait) {
        this.favorUserPortrait = favorUserPortrait;
    }

    public UserProfile getFavorUserProfile() {
        return favorUserProfile;
    }

    public void setFavorUserProfile(UserProfile favorUserProfile) {
        this.favorUserProfile = favorUserProfile;
    }

    /**
     * Returns the list held by the entity itself, so adding to it changes this DailyFavor; it
     * starts as an empty ArrayList.
     */
    public List<Moment> getMoments() {
        return moments;
    }

    /**
     * Replaces the list reference outright; passing null makes getMoments return null instead of
     * the initial empty list.
     */
    public void setMoments(List<Moment> moments) {
        this.moments = moments;
    }
}
