/*
 * Groups three panel data objects (index panel, abnormal data, taboo panel) as public fields that
 * callers fill independently, any of which may stay null.
 */
package com.elrania.common.user.dto;

import com.elrania.common.user.TabooPanelData;
import com.elrania.common.user.UserAbnormalData;
import com.elrania.common.user.UserIndexPanelData;

public class UserDetailDTO {
    public UserIndexPanelData userIndexPanelData;
    public UserAbnormalData userAbnormalData;
    public TabooPanelData tabooPanelData;
}
