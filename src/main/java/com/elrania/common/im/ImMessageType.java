/*
 * Enumerates IM message kinds (client heartbeat ping, heartbeat pong reply, normal message), each
 * with a description; every constant passes null for its message class.
 */
package com.elrania.common.im;

public enum ImMessageType {
	PING("客户端心跳", null), NORMAL("普通消息", null),PONG("心跳回应",null);

	public final String description;
	public final Class<? extends ImMessage> clazz;

	private ImMessageType(String description, Class<? extends ImMessage> clazz) {
		this.description = description;
		this.clazz = clazz;
	}	
}
