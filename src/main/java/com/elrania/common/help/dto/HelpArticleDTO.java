/*
 * Holder wrapping one HelpArticle; the field is null until setHelpArticle assigns it.
 */
package com.elrania.common.help.dto;

import com.elrania.common.help.HelpArticle;

public class HelpArticleDTO {
	private HelpArticle helpArticle;

	public HelpArticle getHelpArticle() {
		return helpArticle;
	}

	public void setHelpArticle(HelpArticle helpArticle) {
		this.helpArticle = helpArticle;
	}
}
