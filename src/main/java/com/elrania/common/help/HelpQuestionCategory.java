/*
 * Named help-question category whose status reuses the EmojiStatus enum from the chat package,
 * defaulting to OK; name starts null until set.
 */
package com.elrania.common.help;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.chat.enums.EmojiStatus;

public class HelpQuestionCategory extends BaseEntity {
	/**
	 * 名称
	 */
	private String name = null;
	/**
	 * 状态
	 */
	private EmojiStatus status = EmojiStatus.OK;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public EmojiStatus getStatus() {
		return status;
	}

	public void setStatus(EmojiStatus status) {
		this.status = status;
	}

}
