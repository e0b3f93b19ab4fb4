/*
 * Holds a daily exposure setting with a coin price, a holiday price, holiday dates as one
 * comma-separated string, a period, a status and two thresholds. It also supplies the static date
 * helpers that decide whether today is a holiday. getRealCoin goes through getHolidayList and then
 * todayIsHoliday, which formats the current date via convertDateToString and also asks isWeekend.
 * ExposureActiveGuestPreference calls the same todayIsHoliday, so changing it changes pricing in
 * both.
 */
package com.elrania.common.exposure;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.base.enums.CalendarUnit;
import com.elrania.common.exposure.enums.ExposurePreferenceStatus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ExposureDailyFavorPreference extends BaseEntity {
    private String name = null;
    private String description = null;
    private Integer coin = 0;
    private Integer holidayCoin = 0;
    private Boolean onlyBuyCoin = false;
    private String holidays = null;//周六周日，法定节假日默认不送
    private Integer scale = 1;
    private CalendarUnit unit = CalendarUnit.HOUR;//周期单位
    private ExposurePreferenceStatus status = ExposurePreferenceStatus.UNDERWAY;

    /**
     * The over threshold defaults to 150 here and to 40 in ExposureActiveGuestPreference; the lack
     * threshold is 10 in both.
     */
    private Integer overExposureThreshold = 150;
    private Integer lackExposureThreshold = 10;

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

    public List<String> getHolidayList() {
        List<String> holidayList;
        // Null or empty holidays give a fresh mutable list. Otherwise entries come straight from
        // split, untrimmed, inside a fixed-size Arrays.asList view.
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
        // Evaluated at each call, so the same object can return coin before midnight and
        // holidayCoin after it.
        if (todayIsHoliday(getHolidayList())) {
            result = getHolidayCoin();
        } else {
            result = getCoin();
        }
        return result;
    }

    public static boolean todayIsHoliday(List<String> holidayList) {
        // The current instant is read once, so the date match and the weekend test look at the
        // same moment. List entries must equal the "yyyy-MM-dd" form exactly, with zero-padded
        // month and day, to match.
        Date date = new Date();
        return holidayList.contains(convertDateToString(date,"yyyy-MM-dd")) || isWeekend(date);
    }

    public static String convertDateToString(Date date, String pattern) {
        // A new SimpleDateFormat per call avoids sharing one, since SimpleDateFormat is not
        // thread-safe. It formats in the JVM default time zone, and an invalid pattern throws
        // IllegalArgumentException.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    public static boolean isWeekend(Date date) {
        // Uses the same default time zone as convertDateToString, so both checks agree on which
        // day it is. DAY_OF_WEEK constants do not depend on locale.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY;
    }
}
