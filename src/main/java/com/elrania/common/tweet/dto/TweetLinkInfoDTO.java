/*
 * Holds one link card from a post's cardLinks JSON; url, title and coverImage come filled, and
 * text, iconUrl and clickAction stay null until parseResult runs.
 */
package com.elrania.common.tweet.dto;

import com.elrania.common.base.MHAction;
import com.elrania.common.base.enums.MHActionType;

/**
 * 动态中的链接卡片；解析结果为 url、title、coverImage，parseResult 据此填好卡片展示用的 text、iconUrl、clickAction
 */
public class TweetLinkInfoDTO {
    // 链接
    private String url;
    // 标题
    private String title;
    // 封面
    private String coverImage;
    // 卡片文字
    private String text;
    // 卡片图标
    private String iconUrl;
    // 点击卡片的行为
    private MHAction clickAction;

    /**
     * 由解析结果生成卡片：文字为标题，图标为封面，点击打开链接
     */
    public void parseResult() {
        text = title;
        iconUrl = coverImage;
        // Builds a new action on each call, so running parseResult again replaces the earlier
        // action instead of editing it.
        clickAction = new MHAction(MHActionType.JUMP_WEB);
        clickAction.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getText() {
        return text;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public MHAction getClickAction() {
        return clickAction;
    }
}
