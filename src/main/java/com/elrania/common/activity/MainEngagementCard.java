/*
 * Holds current and old engagement pages behind a show flag that defaults to false; both pagers
 * start null.
 */
package com.elrania.common.activity;

import com.elrania.common.engagement.dto.EngagementDTO;
import com.elrania.common.result.Pager;

public class MainEngagementCard {

    public boolean show = false;

    public Pager<EngagementDTO> currentPager;

    public Pager<EngagementDTO> oldPager;
}
