/*
 * Carries a guest user's uuid, nickname, visitor count and gender for the nickname panel; the
 * boxed count may be null.
 */
package com.elrania.common.user;

import com.elrania.common.user.enums.Gender;

public class NicknamePanelData {

    /**
     * 微信用户id
     */
    public String guestUserUuid;

    /**
     * 昵称
     */
    public String nickname;

    /**
     * 访客数量
     */
    public Integer visitedNum;

    /**
     * 性别
     */
    public Gender gender;

}
