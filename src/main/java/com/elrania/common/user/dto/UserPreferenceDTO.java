/*
 * Wraps one UserPreference record, exposed through a getter only.
 */
package com.elrania.common.user.dto;

import com.elrania.common.user.UserPreference;

public class UserPreferenceDTO {
    private UserPreference userPreference;

    public UserPreference getUserPreference() {
        return userPreference;
    }
}
