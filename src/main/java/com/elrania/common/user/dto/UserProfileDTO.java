/*
 * Bundles a user's profile, account record and chat preferences into one object; all three are
 * read-only here and null until filled.
 */
package com.elrania.common.user.dto;

import com.elrania.common.chat.ChatPreference;
import com.elrania.common.user.User;
import com.elrania.common.user.UserProfile;

public class UserProfileDTO {
    private UserProfile userProfile;
    private User user;
    private ChatPreference chatPreference;

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public User getUser() {
        return user;
    }

    public ChatPreference getChatPreference() {
        return chatPreference;
    }
}
