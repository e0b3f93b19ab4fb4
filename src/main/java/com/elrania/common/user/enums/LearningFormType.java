/*
 * Study mode of a degree, parsed from free text by getByString.
 */
package com.elrania.common.user.enums;

import android.text.TextUtils;

/**
 * 学习形式
 */
public enum LearningFormType {
    FULL_TIME("全日制"),
    PART_TIME("非全日制"),
    UNKNOWN("未知");

    public final String description;

    LearningFormType(String description) {
        this.description = description;
    }

    public static LearningFormType getByString(String value) {
        if (!TextUtils.isEmpty(value)) {
            // 非全日制 contains 全日制, so the part-time check must run first or part-time text would
            // match FULL_TIME. Null, empty or unmatched text gives UNKNOWN.
            if (value.contains("非全日制")) {
                return PART_TIME;
            }
            if (value.contains("全日制")) {
                return FULL_TIME;
            }
        }
        return UNKNOWN;
    }
}
