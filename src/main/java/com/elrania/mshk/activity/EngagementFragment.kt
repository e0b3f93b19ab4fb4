package com.elrania.mshk.activity

import com.elrania.common.engagement.Engagement
import com.elrania.mshk.util.DateUtil

/**
 * Returns "date week start-end" when start and end fall on the same day, otherwise "".
 */
fun getFormattedTimeRange(engagement: Engagement): String {
    // Stays "" unless both times are set and format to the same yyyy/MM/dd day.
    var activityTime = ""
    if (engagement.startTime != null && engagement.endTime != null) {
        val startDate = DateUtil.format(engagement.startTime, "yyyy/MM/dd")
        val endDate = DateUtil.format(engagement.endTime, "yyyy/MM/dd")
        // Same day is judged by the formatted date strings. For example, 10:00 and 12:30 on one
        // day give "<date> <week> 10:00-12:30".
        if (startDate == endDate) {
            val startTime = DateUtil.format(engagement.startTime, "HH:mm")
            val endTime = DateUtil.format(engagement.endTime, "HH:mm")
            activityTime =
                "$startDate ${DateUtil.date2Week(engagement.startTime!!)} $startTime-$endTime"
        }
    }
    return activityTime
}

/**
 * Gives "" when startTime is null; otherwise the date followed by date2Week's text.
 */
fun getFormatStartDate(engagement: Engagement): String {
    if (engagement.startTime != null) {
        return "${DateUtil.format(engagement.startTime, "yyyy/MM/dd")} ${
            DateUtil.date2Week(engagement.startTime!!)
        }"
    }
    return ""
}

fun getFormatEndDate(engagement: Engagement): String {
    if (engagement.endTime != null) {
        return "${DateUtil.format(engagement.endTime, "yyyy/MM/dd")} ${
            DateUtil.date2Week(engagement.endTime!!)
        }"
    }
    return ""
}

/**
 * On one day, gives "date week HH:mm-HH:mm". Across days, each side has a full date, week and
 * time, joined by "-". Gives "" if either time is null.
 */
fun getFormatStartEndDate(engagement: Engagement): String {
    if (engagement.startTime != null && engagement.endTime != null) {
        // Unlike getFormattedTimeRange, this uses DateUtil.isSameDay instead of comparing
        // formatted strings.
        if (DateUtil.isSameDay(engagement.startTime, engagement.endTime)) {
            var activityTime =
                ("${DateUtil.format(engagement.startTime, "yyyy/MM/dd")} ${
                    DateUtil.date2Week(
                        engagement.startTime!!
                    )
                } ${DateUtil.format(engagement.startTime, "HH:mm")}-")

            activityTime = activityTime.plus(
                "${DateUtil.format(engagement.endTime, "HH:mm")}"
            )
            return activityTime
        } else {
            return "${DateUtil.format(engagement.startTime, "yyyy/MM/dd")} ${
                DateUtil.date2Week(engagement.startTime!!)
            } ${DateUtil.format(engagement.startTime, "HH:mm")}-" + "${DateUtil.format(engagement.endTime, "yyyy/MM/dd")} ${
                DateUtil.date2Week(engagement.endTime!!)
            } ${DateUtil.format(engagement.endTime, "HH:mm")}"
        }
    }
    return ""
}
