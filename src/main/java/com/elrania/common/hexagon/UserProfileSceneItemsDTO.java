/*
 * Pairs one UserProfileScene with the profile items that still lack a value for it.
 */
package com.elrania.common.hexagon;

import com.elrania.common.user.enums.UserProfileItem;

import java.util.List;

/**
 * 用户缺失资料场景DTO
 */
public class UserProfileSceneItemsDTO {

    public UserProfileScene scene;

    /**
     * A list of UserProfileItem constants, not of values.
     */
    public List<UserProfileItem> lackItems;
}
