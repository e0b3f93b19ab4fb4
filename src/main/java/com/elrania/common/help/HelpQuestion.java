/*
 * FAQ entry with the same read-only jump fields as the other help items, with jumpType defaulting
 * to NONE. category is the only field with a setter and has no default, so it stays null until
 * attached.
 */
package com.elrania.common.help;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.slide.enums.JumpType;

/**
 * 常见问题
 */
public class HelpQuestion extends BaseEntity {
	// 问题
	private String title = null;
	// 跳转类型
	private JumpType jumpType = JumpType.NONE;
	// 网页链接或小程序内路径
	private String url = null;
	// 其他小程序appId
	private String appId = null;
	// 其他小程序路径
	private String path = null;
	// 其他小程序参数
	private String extraData = null;
	// 所属分类
	private HelpQuestionCategory category;

	public String getTitle() {
		return title;
	}

	public JumpType getJumpType() {
		return jumpType;
	}

	public String getUrl() {
		return url;
	}

	public String getAppId() {
		return appId;
	}

	public String getPath() {
		return path;
	}

	public String getExtraData() {
		return extraData;
	}

	public HelpQuestionCategory getCategory() {
		return category;
	}

	public void setCategory(HelpQuestionCategory category) {
		this.category = category;
	}
}
