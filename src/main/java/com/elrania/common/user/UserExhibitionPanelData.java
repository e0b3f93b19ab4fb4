/*
 * Groups the data for showing one user's profile page: a user uuid, an invite button, a series of
 * panel objects and an info label, all public fields that start null. The class holds no logic, so
 * builders assign fields directly and consumers must treat each one as optional.
 */
package com.elrania.common.user;

import com.elrania.common.base.MHButton;
import com.elrania.common.base.MHLabel;

public class UserExhibitionPanelData {

    // 用户uuid
    public String guestUserUuid = null;

    // 牵手邀请按钮
    public MHButton handInHandButton = null;

    // 基本信息面板
    public BasicInfoPanelData basicInfoPanelData = null;

    /**
     * Label panel, null until assigned like the others.
     */
    public LabelPanelData labelPanelData = null;

    // 生活海报面板
    public PosterPanelData posterPanelData = null;

    // 公开动态面板
    public MomentPanelData momentPanelData = null;

    // 认证面板
    public CertificatePanelData certificatePanelData = null;

    // 关于我面板
    public AboutMePanelData aboutMePanelData = null;

    // 关于家庭面板
    public AboutFamilyPanelData aboutFamilyPanelData = null;

    // 关于感情面板
    public AboutEmotionPanelData aboutEmotionPanelData = null;

    // 关于他人面板
    public AboutOtherPanelData aboutOtherPanelData = null;

    // 三观面板
    public ThreeViewPanelData threeViewPanelData = null;

    // VIP广告面板
    public VipAdPanelData vipAdPanelData = null;

    // 其他城市用户面板
    public MoreCityUserPanelData moreCityUserPanelData = null;

    // 最近活跃在
    public RecentActivePanelData recentActivePanelData = null;

    // IP属地面板
    public IpRegionPanelData ipRegionPanelData = null;

    /**
     * Nickname, cheerleader and comment panels follow the same null-until-set rule.
     */
    public NicknamePanelData nicknamePanelData = null;
    public CheerleaderPanelData cheerleaderPanelData = null;
    public CommentPanelData commentPanelData = null;

    // 信息提示
    public MHLabel infoLabel = null;
}
