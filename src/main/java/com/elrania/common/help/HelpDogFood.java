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

	public void setTitle(String title) {
		this.title = title;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public JumpType getJumpType() {
		return jumpType;
	}

	public void setJumpType(JumpType jumpType) {
		this.jumpType = jumpType;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getExtraData() {
		return extraData;
	}

	public void setExtraData(String extraData) {
		this.extraData = extraData;
	}
}
