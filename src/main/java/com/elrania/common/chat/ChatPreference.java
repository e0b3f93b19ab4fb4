package com.elrania.common.chat;

import com.elrania.common.base.BaseEntity;

/**
 * 聊天偏好;
 */
public class ChatPreference extends BaseEntity {
    /**
     * 用户uuid;
     */
    public String userUuid = null;

    /**
     * 破冰
     */
    public String iceBreaking = null;
}
