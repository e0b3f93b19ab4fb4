/*
 * Keeps a guest user's uuid, avatar URL, nickname and icons in private fields without accessors.
 */
package com.elrania.common.user;

import com.elrania.common.base.MHIcon;

import java.util.List;

public class GuestUserInfoCellData  {
    private String guestUserUuid;
    private String avatarUrl;
    private String nickname;
    private List<MHIcon> icons;
}
