package com.elrania.common.user.enums;

public enum Gender {
    UNKNOWN("未知"),
    MALE("男"),
    FEMALE("女");
    public final String description;

    Gender(String description) {
        this.description = description;
    }

    /**
     * Maps 1 to MALE and 2 to FEMALE. Any other number, including 0 or negatives, falls back to
     * UNKNOWN.
     */
    public static Gender getGenderByInt(int gender) {
        if (gender == 1)
            return MALE;
        else if (gender == 2)
            return FEMALE;
        else
            return UNKNOWN;
    }

    /**
     * Swaps MALE and FEMALE; UNKNOWN has no opposite and maps to itself.
     */
    public Gender opposite() {
        if (this == FEMALE)
            return MALE;
        else if (this == MALE)
            return FEMALE;
        else
            return UNKNOWN;
    }
}
