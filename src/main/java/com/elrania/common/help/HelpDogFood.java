/*
 * Read-only help entry with a title, summary, image and jump target. jumpType starts as NONE and
 * the strings as null; url, appId, path and extraData describe where a tap leads, and which of
 * them are used depends on jumpType.
 */
package com.elrania.common.help;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.slide.enums.JumpType;

/**
 * 狗粮（经验分享）条目
 */
public class HelpDogFood extends BaseEntity {
	// 标题
	private String title = null;
	// 摘要
	private String remark = null;
	// 图片
	private String imageUrl = null;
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

	public String getTitle() {
		return title;
	}

	public String getRemark() {
		return remark;
	}

	public String getImageUrl() {
		return imageUrl;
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
}
