/*
 * Holds an exposure setting with a normal coin price, a holiday price, a comma-separated string of
 * holiday dates, a period given as scale and CalendarUnit, a status, two thresholds and a timeslot
 * config string. getRealCoin picks today's price by parsing the holidays string through
 * getHolidayList and handing the list to ExposureDailyFavorPreference.todayIsHoliday. Because of
 * that call, both preference types share one holiday rule, and that rule also counts every
 * Saturday and Sunday.
 */
package com.elrania.common.exposure;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.base.enums.CalendarUnit;
import com.elrania.common.exposure.enums.ExposurePreferenceStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExposureActiveGuestPreference extends BaseEntity {
    private String name = null;
    private String description = null;
    private Integer coin = 0;
    private Integer holidayCoin = 0;
    private Boolean onlyBuyCoin = false;
    private String holidays = null;//周六周日，法定节假日默认不送
    /**
     * The period defaults to a scale of 1 in HOUR units.
     */
    private Integer scale = 1;
    private CalendarUnit unit = CalendarUnit.HOUR;//周期单位
    private ExposurePreferenceStatus status = ExposurePreferenceStatus.UNDERWAY;

    /**
     * Defaults are 40 and 10 here, while ExposureDailyFavorPreference defaults its over threshold
     * to 150.
     */
    private Integer overExposureThreshold = 40;
    private Integer lackExposureThreshold = 10;
    /**
     * Kept as a raw string; nothing in this class parses it.
     */
    private String timeslotConfig = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public Integer getHolidayCoin() {
        return holidayCoin;
    }

    public void setHolidayCoin(Integer holidayCoin) {
        this.holidayCoin = holidayCoin;
    }

    public Boolean getOnlyBuyCoin() {
        return onlyBuyCoin;
    }

    public void setOnlyBuyCoin(Boolean onlyBuyCoin) {
        this.onlyBuyCoin = onlyBuyCoin;
    }

    public String getHolidays() {
        return holidays;
    }

    public void setHolidays(String holidays) {
        this.holidays = holidays;
    }

    public Integer getScale() {
        return scale;
    }

    public void setScale(Integer scale) {
        this.scale = scale;
    }

    public CalendarUnit getUnit() {
        return unit;
    }

    public void setUnit(CalendarUnit unit) {
        this.unit = unit;
    }

    public ExposurePreferenceStatus getStatus() {
        return status;
    }

    public void setStatus(ExposurePreferenceStatus status) {
        this.status = status;
    }

    public Integer getOverExposureThreshold() {
        return overExposureThreshold;
    }

    public void setOverExposureThreshold(Integer overExposureThreshold) {
        this.overExposureThreshold = overExposureThreshold;
    }

    public Integer getLackExposureThreshold() {
        return lackExposureThreshold;
    }

    public void setLackExposureThreshold(Integer lackExposureThreshold) {
        this.lackExposureThreshold = lackExposureThreshold;
    }

    public String getTimeslotConfig() {
        return timeslotConfig;
    }

    public void setTimeslotConfig(String timeslotConfig) {
        this.timeslotConfig = timeslotConfig;
    }

    public List<String> getHolidayList() {
        List<String> holidayList;
        // Null and empty both yield a new, modifiable empty list. Otherwise split(",") keeps
        // spaces and inner empty entries but drops trailing ones, so "a, b," gives ["a", " b"].
        // The list from Arrays.asList is fixed-size, so add or remove on it throws.
        if (getHolidays() != null && getHolidays().length() > 0) {
            String[] strArray = getHolidays().split(",");
            holidayList = Arrays.asList(strArray);
        } else {
            holidayList = new ArrayList<>();
        }
        return holidayList;
    }

    public Integer getRealCoin() {
        Integer result;
        // The holiday price applies when today's date string is in the list or today is a weekend,
        // so a blank holidays field still yields holidayCoin on Saturday and Sunday.
        if (ExposureDailyFavorPreference.todayIsHoliday(getHolidayList())) {
            result = getHolidayCoin();
        } else {
            result = getCoin();
        }
        return result;
    }
}
