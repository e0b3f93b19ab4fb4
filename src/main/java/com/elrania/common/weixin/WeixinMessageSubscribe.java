/*
 * One subscribed message, identified by its template id, which is read-only here.
 */
package com.elrania.common.weixin;

import com.elrania.common.base.BaseEntity;

/**
 * 微信订阅消息
 */
public class WeixinMessageSubscribe extends BaseEntity {
    // 订阅消息模板id
    private String templateId = null;

    public String getTemplateId() {
        return templateId;
    }
}
