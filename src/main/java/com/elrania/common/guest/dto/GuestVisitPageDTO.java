package com.elrania.common.guest.dto;

import com.elrania.common.guest.ExposureCard;
import com.elrania.common.guest.GuestVisitCard;
import com.elrania.common.guest.RecentVisitWrapCard;
import com.elrania.common.guest.RemarkCard;
import com.elrania.common.guest.UnlockCard;

// 关于我都看过谁
public class GuestVisitPageDTO {
    // 关于我的探访卡片
    public GuestVisitCard guestVisitCard;

    // 关于我的解锁卡片
    public UnlockCard unlockCard;

    // 关于我的曝光卡片
    public ExposureCard exposureCard;

    // 最近访问拼接卡片
    public RecentVisitWrapCard recentVisitWrapCard;

    // 关于我的备注卡片
    public RemarkCard remarkCard;
}
