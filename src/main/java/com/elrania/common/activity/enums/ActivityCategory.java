/*
 * Names the three kinds of activity, each with a Chinese display label.
 */
package com.elrania.common.activity.enums;

//活动类别
public enum ActivityCategory {
    OFFLINE("线下活动"),
    BD("BD活动"),
    CAMPUS("校园活动");;
    public final String description;
    ActivityCategory(String description) {

        this.description = description;
    }
}
