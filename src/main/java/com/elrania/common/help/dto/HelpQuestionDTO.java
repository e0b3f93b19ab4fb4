/*
 * Pairs a HelpQuestion with a HelpQuestionCategory in separate fields. The setters assign each
 * independently and nothing here links the category to the question, so the caller must supply a
 * matching pair.
 */
package com.elrania.common.help.dto;

import com.elrania.common.help.HelpQuestion;
import com.elrania.common.help.HelpQuestionCategory;

public class HelpQuestionDTO {
	private HelpQuestion helpQuestion;
	private HelpQuestionCategory category;

	public HelpQuestion getHelpQuestion() {
		return helpQuestion;
	}

	public void setHelpQuestion(HelpQuestion helpQuestion) {
		this.helpQuestion = helpQuestion;
	}

	public HelpQuestionCategory getCategory() {
		return category;
	}

	public void setCategory(HelpQuestionCategory category) {
		this.category = category;
	}
}
