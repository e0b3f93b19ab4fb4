package com.elrania.common.user;

import java.util.List;

/**
 * 模型介绍海报
 */
public class PosterPanelData {

    /**
     * 是否点赞
     */
    public boolean hasAgree;

    /**
     * 是否收藏
     */
    public boolean hasCollect;

    /**
     * 点赞数量
     */
    public Integer agreeNum;

    /**
     * 图片存储
     */
    public List<String> imageUrls;

    /**
     * 邮戳图片url
     */
    public String postmarkUrl;

}
