/*
 * An inbox message for one user, unread by default, typed TEXT and sourced from SYSTEM unless
 * changed. It carries a title, text, an image, a button label, a route and the uuid of the entity
 * it came from.
 */
package com.elrania.common.tweet.dto;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.tweet.enums.TweetInboxSourceType;
import com.elrania.common.tweet.enums.TweetMessageInboxType;

public class TweetInbox extends BaseEntity {

    //用户UUID
    public String userUuid = null;

    //状态
    public Boolean read = false;

    //类型
    public TweetMessageInboxType type = TweetMessageInboxType.TEXT;

    //标题
    public String title = null;

    //文字描述
    public String content = null;

    //图片地址
    public String imageUrl = null;

    //按钮文字
    public String btnText = null;
    //跳转路由
    public String cardPath = null;

    //来源类型
    public TweetInboxSourceType sourceType = TweetInboxSourceType.SYSTEM;

    //源实体UUID
    public String sourceEntityUuid = null;


}
