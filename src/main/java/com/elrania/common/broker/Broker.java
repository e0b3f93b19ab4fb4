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

    public void setName(String name) {
        this.name = name;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getCountryRegion() {
        return countryRegion;
    }

    public void setCountryRegion(String countryRegion) {
        this.countryRegion = countryRegion;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getStandings() {
        return standings;
    }

    public void setStandings(String standings) {
        this.standings = standings;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWeixinNo() {
        return weixinNo;
    }

    public void setWeixinNo(String weixinNo) {
        this.weixinNo = weixinNo;
    }

    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }
}
