/*
 * Lists the three review states of a comment, each with a fixed display text in description.
 */
package com.elrania.common.guest.enums;

/**
 * 留言 审核状态
 */
public enum GuestCommentReviewStatus {
	/**
	 * 状态OK（正常可见）
	 */
	OK("正常"),
	/**
	 * 风控审核中（不可见）
	 */
	RISK_AUDIT("风控审核"),
	/**
	 * 不可见
	 */
	DISABLE("不可见");
	/**
	 * 说明
	 */
	public final String description;

	GuestCommentReviewStatus(String description) {
		this.description = description;
	}
}
