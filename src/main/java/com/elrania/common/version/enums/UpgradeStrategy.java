/*
 * Three levels of upgrade prompt for a client, each with a Chinese label in its public description
 * field.
 */
package com.elrania.common.version.enums;

public enum UpgradeStrategy {
    //不提示
    NONE("不提示"),
    //可以选择升级
    OPTIONAL("可以选择升级"),
    //强制升级
    COMPULSORY("强制升级");

    private UpgradeStrategy(String description) {
        this.description = description;
    }

    public final String description;
}
