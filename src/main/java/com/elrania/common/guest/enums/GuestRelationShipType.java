package com.elrania.common.guest.enums;

/**
 * 关于我填写的 关系人类型
 */
public enum GuestRelationShipType {
	/**
	 * 本人
	 */
	ONESELF("本人"),
	/**
	 * 闺蜜
	 */
	CONFIDANTE("闺蜜"),
	/**
	 * 朋友
	 */
	FRIEND("朋友"),
	/**
	 * 同事
	 */
	COLLEAGUE("同事"),
	/**
	 * 家人
	 */
	FAMILY("家人"),
	/**
	 * 同学
	 */
	CLASSMATE("同学"),
	/**
	 * 校友
	 */
	ALUMNUS("校友"),
	/**
	 * 吃瓜群众
	 */
	ONLOOKER("吃瓜群众");
	/**
	 * 说明
	 */
	public final String description;

	/**
	 * Stores the fixed display label; the constant itself, not the label, identifies the type.
	 */
	GuestRelationShipType(String description) {
		this.description = description;
	}
}
