/*
 * Configuration entry keyed by a HelpDictionaryKeyType. Its value is held either as one string in
 * content or as a list of SelectionOption in contentList, with contentType naming which form
 * applies. A new entry defaults to CLOAKING_REASON and LONG_TEXT, with content, contentList and
 * remark all null.
 */
package com.elrania.common.help;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.help.enums.HelpDictionaryContentType;
import com.elrania.common.help.enums.HelpDictionaryKeyType;
import com.elrania.common.result.SelectionOption;

import java.util.List;

public class HelpDictionary extends BaseEntity {
	/**
	 * 配置类型枚举
	 */
	private HelpDictionaryKeyType key = HelpDictionaryKeyType.CLOAKING_REASON;

	/**
	 * 配置内容类型 枚举
	 */
	private HelpDictionaryContentType contentType = HelpDictionaryContentType.LONG_TEXT;

	/**
	 * 配置内容, 单项内容
	 */
	private String content = null;

	/**
	 * 配置内容列表, 多项内容
	 */
	private List<SelectionOption> contentList = null;

	/**
	 * 备注字段
	 */
	private String remark = null;

	public HelpDictionaryKeyType getKey() {
		return key;
	}
	public void setKey(HelpDictionaryKeyType key) {
		this.key = key;
	}
	public HelpDictionaryContentType getContentType() {
		return contentType;
	}
	public void setContentType(HelpDictionaryContentType contentType) {
		this.contentType = contentType;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	/**
	 * Returns the stored list itself rather than a copy, so changes the caller makes to it show up
	 * in this entry.
	 */
	public List<SelectionOption> getContentList() {
		return contentList;
	}
	public void setContentList(List<SelectionOption> contentList) {
		this.contentList = contentList;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}

}
