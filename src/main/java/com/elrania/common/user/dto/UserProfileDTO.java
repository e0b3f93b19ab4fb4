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

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public ChatPreference getChatPreference() {
        return chatPreference;
    }

    public void setChatPreference(ChatPreference chatPreference) {
        this.chatPreference = chatPreference;
    }
}
