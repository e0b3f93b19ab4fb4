/*
 * Holds a user's preferences for daily recommendations: expected ages and cities, gender,
 * red-heart strategy, city strategy, an unlock date and the day the preferences take effect. Ages
 * and cities are kept twice, as JSON text and as lists, and the class never converts one into the
 * other, so a caller that changes one form must update the other.
 */
package com.elrania.common.daily;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.daily.enums.CityStrategy;
import com.elrania.common.daily.enums.RedHeartStrategy;
import com.elrania.common.user.enums.Gender;

import java.sql.Date;
import java.util.List;

/**
 * 用户对每日favors的倾向
 */
public class DailyFavorPreference extends BaseEntity {
    /**
     * 用户uuid
     */
    private String userUuid = null;
    /**
     * 期望年龄 json
     */
    private String expectAge = "[]";

    /**
     * Starts null while expectAge starts as "[]", so an untouched entity has an empty JSON array
     * but no list.
     */
    private List<Integer> expectAgeList;
    /**
     * 期望性别
     */
    private Gender expectGender = Gender.UNKNOWN;
    /**
     * 小红心
     */
    private RedHeartStrategy expectRedHeart = RedHeartStrategy.UNKNOWN;
    /**
     * 期望城市，json
     */
    private String expectCity = "[]";

    /**
     * 期望城市，jsonArray
     */
    private List<String> expectCityList;

    /**
     * 城市推荐策略
     */
    private CityStrategy cityStrategy = CityStrategy.UNKNOWN;

    /**
     * 解锁日期
     */
    private java.util.Date unlockDate = null;

    /**
     * 配对偏好的生效日期
     */
    private java.util.Date effectDay = new Date(System.currentTimeMillis());

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getExpectAge() {
        return expectAge;
    }

    public void setExpectAge(String expectAge) {
        this.expectAge = expectAge;
    }

    public List<Integer> getExpectAgeList() {
        return expectAgeList;
    }

    public void setExpectAgeList(List<Integer> expectAgeList) {
        this.expectAgeList = expectAgeList;
    }

    public Gender getExpectGender() {
        return expectGender;
    }

    public void setExpectGender(Gender expectGender) {
        this.expectGender = expectGender;
    }

    public RedHeartStrategy getExpectRedHeart() {
        return expectRedHeart;
    }

    public void setExpectRedHeart(RedHeartStrategy expectRedHeart) {
        this.expectRedHeart = expectRedHeart;
    }

    public String getExpectCity() {
        return expectCity;
    }

    public void setExpectCity(String expectCity) {
        this.expectCity = expectCity;
    }

    public List<String> getExpectCityList() {
        return expectCityList;
    }

    public void setExpectCityList(List<String> expectCityList) {
        this.expectCityList = expectCityList;
    }

    public java.util.Date getUnlockDate() {
        return unlockDate;
    }

    public void setUnlockDate(java.util.Date unlockDate) {
        this.unlockDate = unlockDate;
    }

    /**
     * Unless set, returns the java.sql.Date built when the entity was created, since the
     * initializer uses the imported java.sql.Date; its toString gives only the yyyy-mm-dd part,
     * while setEffectDay may store any java.util.Date.
     */
    public java.util.Date getEffectDay() {
        return effectDay;
    }

    public void setEffectDay(java.util.Date effectDay) {
        this.effectDay = effectDay;
    }

    /**
     * Defaults to CityStrategy.UNKNOWN, as expectGender and expectRedHeart default to their own
     * UNKNOWN constants.
     */
    public CityStrategy getCityStrategy() {
        return cityStrategy;
    }

    public void setCityStrategy(CityStrategy cityStrategy) {
        this.cityStrategy = cityStrategy;
    }
}
