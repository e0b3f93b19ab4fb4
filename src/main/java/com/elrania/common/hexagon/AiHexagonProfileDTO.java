/*
 * Carries the profile step of the AI hexagon flow: a Prerequisite, the HexagonReport, the user's
 * profile with a list of profile items, share data and a button label.
 */
package com.elrania.common.hexagon;

import com.elrania.common.base.Prerequisite;
import com.elrania.common.user.UserProfile;
import com.elrania.common.user.enums.UserProfileItem;

import java.util.List;

public class AiHexagonProfileDTO {

    public Prerequisite prerequisite;

    public String description;

    public HexagonReport hexagonReport;

    public UserProfile userProfile;

    /**
     * Kept as a separate list next to userProfile.
     */
    public List<UserProfileItem> userProfileItems;

    public String forwardTitle;

    public String forwardCoverUrl;

    public String aiBgUrl;

    public String buttonText;

}
