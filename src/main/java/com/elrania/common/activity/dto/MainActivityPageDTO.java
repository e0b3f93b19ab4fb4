/*
 * Gathers every card the main activity page can show into one object of public fields with no
 * logic. Whoever builds the page fills the cards it needs, and the rest stay null.
 */
package com.elrania.common.activity.dto;

import com.elrania.common.activity.MainActivityCard;
import com.elrania.common.activity.MainActivityCitySelectCard;
import com.elrania.common.activity.MainAddEngagementCard;
import com.elrania.common.activity.MainEngagementCard;
import com.elrania.common.activity.MainEngagementCitySelectCard;
import com.elrania.common.activity.SlideCard;
import com.elrania.common.daily.ModalData;

import java.util.List;

public class MainActivityPageDTO {
    /**
     * Unlike list fields in the other classes, the modal list is not initialised, so it is null
     * until assigned and readers must check before iterating.
     */
    public List<ModalData> modalDataList; // 窗口卡片
    public SlideCard slideCard; // 滑动卡片
    public MainAddEngagementCard addEngagementCard; // 首页添加意向卡片
    public MainEngagementCard engagementCard; // 首页意向卡片
    public MainActivityCard activityCard; // 首页活动卡片
    public MainEngagementCitySelectCard mainEngagementCitySelectCard; // 首页意向城市筛选卡片
    public MainActivityCitySelectCard mainActivityCitySelectCard; // 首页活动城市筛选卡片
}
