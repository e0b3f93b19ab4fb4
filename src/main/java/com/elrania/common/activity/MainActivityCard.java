/*
 * Groups three Pager<ActivityDTO> fields behind a show flag that starts false; each pager stays
 * null until assigned.
 */
package com.elrania.common.activity;

import com.elrania.common.activity.dto.ActivityDTO;
import com.elrania.common.result.Pager;

public class MainActivityCard {

    public boolean show = false;

    public Pager<ActivityDTO> applyingPager;

    public Pager<ActivityDTO> longPager;

    public Pager<ActivityDTO> oldPager;

}
