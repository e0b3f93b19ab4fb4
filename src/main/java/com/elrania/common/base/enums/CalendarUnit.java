/*
 * Pairs each time unit with a Chinese label, a java.util.Calendar field constant and a length in
 * seconds.
 */
package com.elrania.common.base.enums;

import java.util.Calendar;

public enum CalendarUnit {
    /**
     * Year and month use 366 and 31 days, the longest cases, so their seconds overstate shorter
     * ones.
     */
    YEAR("年", Calendar.YEAR, 60 * 60 * 24 * 366),
    MONTH("月", Calendar.MONTH, 60 * 60 * 24 * 31),
    DATE("日", Calendar.DATE, 60 * 60 * 24),
    HOUR("时", Calendar.HOUR, 60 * 60),
    MINUTE("分", Calendar.MINUTE, 60),
    SECOND("秒", Calendar.SECOND, 1);

    public final String description;
    public final int value;
    public final int seconds;

    CalendarUnit(String description, int value, int seconds) {
        this.description = description;
        this.value = value;
        this.seconds = seconds;
    }

}
