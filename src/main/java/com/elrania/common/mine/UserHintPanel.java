/*
 * Pairs a profile danger object with a list of hint icon types, both private and set through plain
 * accessors. The list is stored by reference, not copied, and is null until set.
 */
package com.elrania.common.mine;

import com.elrania.common.mine.enums.UserHintIconType;

import java.util.List;

public class UserHintPanel {
    private UserProfileDanger userProfileDanger;
    private List<UserHintIconType> userHintIconTypes;

    public List<UserHintIconType> getUserHintIconTypes() {
        return userHintIconTypes;
    }

    public void setUserHintIconTypes(List<UserHintIconType> userHintIconTypes) {
        this.userHintIconTypes = userHintIconTypes;
    }

    public UserProfileDanger getUserProfileDanger() {
        return userProfileDanger;
    }

    public void setUserProfileDanger(UserProfileDanger userProfileDanger) {
        this.userProfileDanger = userProfileDanger;
    }
}
