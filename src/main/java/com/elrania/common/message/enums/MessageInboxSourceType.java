/*
 * Names an inbox message's origin (system, announcement, its preview, manual admin send) with a
 * description.
 */
package com.elrania.common.message.enums;

public enum MessageInboxSourceType {
	SYSTEM("系统"),
	ANNOUNCEMENT("公告"),
	ANNOUNCEMENT_PREVIEW("公告预览"),
	ADMIN_MANUAL("管理员手动发送")
	;
	
	public final String description;
	private MessageInboxSourceType(String description) {
		this.description = description;
	}
}
