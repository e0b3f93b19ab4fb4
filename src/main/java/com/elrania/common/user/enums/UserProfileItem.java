/*
 * Lists the profile items that are scored, each with the maximum points it can give. The fullScore
 * values add up to exactly 100: 10 for the poster, 8 × 2 for basic fields, 4 for education, 5 × 1
 * for work and income items, 35 across the three certifications and two descriptions, and 4 × 5
 * for the rest.
 */
package com.elrania.common.user.enums;

public enum UserProfileItem {
    POSTER("封面图", 10),
    AVATAR("头像", 2),
    NICKNAME("昵称", 2),
    GENDER("性别", 2),
    HEIGHT("身高", 2),
    BIRTHDAY("生日", 2),
    HOMETOWN("家乡", 2),
    COUNTRY_REGION("所在地", 2),
    MARRIAGE("婚姻状况", 2),
    EDUCATION_PROFILE("教育资料", 4),
    WORK_FIELD("所在行业", 1),
    WORK_COMPANY("工作单位", 1),
    WORK_TITLE("职位", 1),
    ANNUAL_INCOME("税前年收入", 1),
    HOUSE("购房情况", 1),
    EDUCATION_CERTIFICATE("学历认证", 10),
    ID_CARD_CERTIFICATE("实名认证", 5),
    REAL_PERSON_CERTIFICATE("真人认证", 10),
    DESCRIPTION_MAIN("自我介绍", 10),
    DESCRIPTION_HOBBY("兴趣爱好", 10),
    PICTURE("我的照片", 5),
    FAMILY_DESCRIPTION("家庭情况", 5),
    EMOTIONAL_EXPERIENCE("情感经历", 5),
    OTHER_DESCRIPTION("其他想说的话", 5),
    ;

    public final String description;
    /**
     * Maximum points for this item; changing any value moves the total away from 100.
     */
    public final int fullScore;

    UserProfileItem(String description, int fullScore) {
        this.description = description;
        this.fullScore = fullScore;
    }
}
