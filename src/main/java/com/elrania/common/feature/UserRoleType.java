/*
 * Lists five user role types, each with a Chinese display label stored in the public final
 * description field.
 */
package com.elrania.common.feature;

public enum UserRoleType {
    PROGRAMMER ("网站运维人员"),
    ADMINISTRATOR ("超级管理员"),
    CUSTOM ("自定义角色"),
    USER ("普通用户"),
    GUEST ("游客");

    public final String description;

    UserRoleType (String description) {
        this.description = description;
    }
}
