/*
 * Public-field holder for user info panel data, with every field starting null. Compared with
 * UserInfoPanel, it has two status buttons but no risk type or click action, so converting between
 * the two must fill in or drop those fields.
 */
package com.elrania.common.mine;

import com.elrania.common.base.MHButton;
import com.elrania.common.base.MHIcon;
import com.elrania.common.base.MHLabel;

import java.util.List;

public class UserInfoPanelData {
    // 头像地址
    public String avatarUrl;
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
    // 潜水状态按钮
    public MHButton underwaterStatus;
    // 显示状态按钮
    public MHButton displayStatus;
}
