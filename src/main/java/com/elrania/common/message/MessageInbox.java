/*
 * Models one in-site message: a title, text content, an image list and an optional card that
 * points to a web page or an in-app path. Only imageUrlList can be set, so a caller parses
 * imageUrls itself and stores the result; the list getter returns null until then, while imageUrls
 * starts as an empty JSON array and type as TEXT.
 */
package com.elrania.common.message;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.message.enums.MessageInboxType;
import java.util.List;

/**
 * 站内信；imageUrls 为原始 json，imageUrlList 为解析后的缓存，二者互不同步
 */
public class MessageInbox extends BaseEntity {
	// 类型
	private MessageInboxType type = MessageInboxType.TEXT;
	// 标题
	private String title = null;
	// 内容（曝光成功时为 json）
	private String content = null;
	// 图片(json)
	private String imageUrls = "[]";
	// 图片
	private List<String> imageUrlList;
	// 网页链接
	private String h5Url = null;
	// 小程序内跳转路径
	private String cardPath = null;
	// 卡片描述
	private String cardContent = null;
	// 卡片图片
	private String cardImageUrl = null;

	public MessageInboxType getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getImageUrls() {
		return imageUrls;
	}

	public List<String> getImageUrlList() {
		return imageUrlList;
	}

	public void setImageUrlList(List<String> imageUrlList) {
		this.imageUrlList = imageUrlList;
	}

	public String getH5Url() {
		return h5Url;
	}

	public String getCardPath() {
		return cardPath;
	}

	public String getCardContent() {
		return cardContent;
	}

	public String getCardImageUrl() {
		return cardImageUrl;
	}
}
