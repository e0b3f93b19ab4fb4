/*
 * Home carousel card in which only posterUrl can be changed through a setter. jumpType defaults to
 * NONE rather than null, while url, appId, path and extraData stay null unless written; which of
 * them apply depends on the jump type.
 */
package com.elrania.common.daily;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.slide.enums.JumpType;

/**
 * 首页推荐中的轮播卡片
 */
public class DailyFavorSlide extends BaseEntity {
    // 海报
    private String posterUrl = null;
    // 跳转类型
    private JumpType jumpType = JumpType.NONE;
    // 网页链接或小程序内路径
    private String url = null;
    // 其他小程序appId
    private String appId = null;
    // 其他小程序路径
    private String path = null;
    // 其他小程序参数
    private String extraData = null;

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public JumpType getJumpType() {
        return jumpType;
    }

    public String getUrl() {
        return url;
    }

    public String getAppId() {
        return appId;
    }

    public String getPath() {
        return path;
    }

    public String getExtraData() {
        return extraData;
    }
}
