/*
 * Describes an action from a sender toward an entity identified by uuid, with free text content
 * and a remark; every field starts null.
 */
package com.elrania.common.tweet;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.tweet.enums.TweetEventAction;

public class TweetEvent extends BaseEntity {

    //发送者用户UUID
    private String senderUuid = null;

    //接收者实体UUID
    private String entityUuid = null;

    //事件操作
    private TweetEventAction action = null;

    //内容
    private String content = null;

    //备注
    private String remark = null;



}
