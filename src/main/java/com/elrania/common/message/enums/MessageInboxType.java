/*
 * Names how an inbox message is shown: plain text, mini-program jump, h5 page, or exposure
 * success.
 */
package com.elrania.common.message.enums;

public enum MessageInboxType {
	TEXT("纯文本"),
    MINI_PROGRAM("小程序内跳转"),
    WEB("小程序内跳转h5"),
	EXPOSURE_SUCCESS("曝光成功");

	public final String description;
	
	private MessageInboxType(String description) {
		this.description = description;
	}
}
