/*
 * Pairs an Activity with its sign-up count. The count starts at 0 rather than null, so a reader
 * that runs before any set gets zero.
 */
package com.elrania.common.activity.dto;

import com.elrania.common.activity.Activity;

public class ActivityDTO {
    private Activity activity;

    private Integer activitySignNumber=0;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Integer getActivitySignNumber() {
        return activitySignNumber;
    }

    public void setActivitySignNumber(Integer activitySignNumber) {
        this.activitySignNumber = activitySignNumber;
    }
}
