/*
 * Bundles a customize bill with the records around it: the buyer's User and UserProfile, the
 * Customize it was bought from, the CustomizeBroker with that broker's own User, and a lastSoFar
 * count. Every field starts null and has a plain getter and setter with no checks or links between
 * fields, so a caller fills the parts it loaded and readers must null-check the rest.
 */
package com.elrania.common.customize.dto;

import com.elrania.common.customize.Customize;
import com.elrania.common.customize.CustomizeBill;
import com.elrania.common.customize.CustomizeBroker;
import com.elrania.common.user.User;
import com.elrania.common.user.UserProfile;

public class CustomizeBillDTO {
    private UserProfile userProfile;

    private User user;
    private CustomizeBill customizeBill;
    private Customize customize;
    private CustomizeBroker broker;
    /**
     * Kept apart from broker: broker holds the CustomizeBroker record while this holds that
     * broker's User account, and the two are set independently.
     */
    private User brokerUser;

    private Integer lastSoFar;

    public CustomizeBill getCustomizeBill() {
        return customizeBill;
    }

    public void setCustomizeBill(CustomizeBill customizeBill) {
        this.customizeBill = customizeBill;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public Customize getCustomize() {
        return customize;
    }

    public void setCustomize(Customize customize) {
        this.customize = customize;
    }

    public CustomizeBroker getBroker() {
        return broker;
    }

    public void setBroker(CustomizeBroker broker) {
        this.broker = broker;
    }

    public User getBrokerUser() {
        return brokerUser;
    }

    public void setBrokerUser(User brokerUser) {
        this.brokerUser = brokerUser;
    }

    public Integer getLastSoFar() {
        return lastSoFar;
    }

    public void setLastSoFar(Integer lastSoFar) {
        this.lastSoFar = lastSoFar;
    }

}
