/*
 * Lists three complaint-handling states, each holding its display text in the final description
 * field.
 */
package com.elrania.common.guest.enums;

/**
 * 关于我被投诉状态
 */
public enum GuestComplainStatus {
	/**
	 * 新提交
	 */
	NEW("新提交"),
	/**
	 * 已处理
	 */
	DONE("已处理"),
	/**
	 * 不处理
	 */
	NOT_DEAL("不处理");
	/**
	 * 说明
	 */
	public final String description;

	GuestComplainStatus(String description) {
		this.description = description;
	}
}
