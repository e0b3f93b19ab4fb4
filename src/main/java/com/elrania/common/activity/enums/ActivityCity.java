/*
 * Lists the cities an activity can be tied to, with Chinese labels; CHINA means no limit and OTHER
 * covers any other place.
 */
package com.elrania.common.activity.enums;

public enum ActivityCity {
    BEIJING("北京"),
    SHANGHAI("上海"),
    SHENZHEN("深圳"),
    HANGZHOU("杭州"),
    NANJING("南京"),
    CHENGDU("成都"),
    GUANGZHOU("广州"),
    XIAMEN("厦门"),
    HONGKONG("香港"),
    CHINA("不限"),
    OTHER("其它");

    public final String description;

    ActivityCity(String description) {
        this.description = description;
    }
}
