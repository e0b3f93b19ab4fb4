/*
 * Wraps one HelpQuestionCategory in a holder with a plain getter and setter; the field starts null
 * and accepts null.
 */
package com.elrania.common.help.dto;

import com.elrania.common.help.HelpQuestionCategory;

public class HelpQuestionCategoryDTO {
	private HelpQuestionCategory helpQuestionCategory;

	public HelpQuestionCategory getHelpQuestionCategory() {
		return helpQuestionCategory;
	}

	public void setHelpQuestionCategory(HelpQuestionCategory helpQuestionCategory) {
		this.helpQuestionCategory = helpQuestionCategory;
	}
}
