/*
 * Public-field holder for a user info panel: avatar, nickname, risk type, label, icons, five
 * buttons and a click action, all starting null. Compared with UserInfoPanelData, it adds a risk
 * type and a click action but lacks the two status buttons.
 */
package com.elrania.common.mine;

import com.elrania.common.base.MHAction;
import com.elrania.common.base.MHButton;
import com.elrania.common.base.MHIcon;
import com.elrania.common.base.MHLabel;
import com.elrania.common.base.enums.UserRiskType;

import java.util.List;

public class UserInfoPanel {
    // 头像地址
    public String avatarUrl;
    // 用户风险类型
    public UserRiskType userRiskType;
    // 用户昵称
    public String nickname;
    // 标签
    public MHLabel label;
    // 图标
    public List<MHIcon> icons;
    // 铅笔按钮
    public MHButton pencilButton;
    // 箭头按钮
    public MHButton caretButton;
    // 访问数按钮
    public MHButton visitButton;
    // 收藏数按钮
    public MHButton collectButton;
    // 好友数按钮
    public MHButton friendButton;
    // 点击动作
    public MHAction clickAction;
}
