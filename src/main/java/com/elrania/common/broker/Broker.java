/*
 * Read-only broker profile in which tagList is the only field with a setter. tags holds the tags
 * as a JSON string defaulting to "[]", while tagList starts as null; nothing here keeps the two in
 * step, so tagList must be filled before it is read.
 */
package com.elrania.common.broker;

import com.elrania.common.base.BaseEntity;
import java.util.List;

/**
 * 信息中介
 */
public class Broker extends BaseEntity {
    // 名称
    private String name = null;
    // 海报
    private String posterUrl = null;
    // 地区
    private String countryRegion = null;
    // 星座
    private String constellation = null;
    // 身份
    private String standings = null;
    // 职业
    private String job = null;
    // 爱好
    private String hobby = null;
    // 介绍
    private String description = null;
    // 微信号
    private String weixinNo = null;
    // 挂牌所需嫖币
    private Integer coin = 0;
    // 标签(json)
    private String tags = "[]";
    // 标签
    private List<String> tagList;

    public String getName() {
        return name;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getCountryRegion() {
        return countryRegion;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getStandings() {
        return standings;
    }

    public String getJob() {
        return job;
    }

    public String getHobby() {
        return hobby;
    }

    public String getDescription() {
        return description;
    }

    public String getWeixinNo() {
        return weixinNo;
    }

    /**
     * coin is a boxed Integer defaulting to 0; unboxing throws only if the field was written as
     * null.
     */
    public Integer getCoin() {
        return coin;
    }

    public String getTags() {
        return tags;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }
}
