package com.elrania.common.user;

// 用户主页面板
public class UserIndexPanelData {

    // 分享面板，可选
    public ShareApplicantPanelData shareApplicantPanelData = null;

    // 用户展示数据
    public UserExhibitionPanelData userExhibitionPanelData = null;

}
