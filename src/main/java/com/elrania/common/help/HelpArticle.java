/*
 * Help article entity with a title and rich-text HTML; new instances default to shown, special and
 * NORMAL type.
 */
package com.elrania.common.help;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.help.enums.HelpArticleType;

public class HelpArticle extends BaseEntity {
	// 标题
	public String title;
	// 富文本field
	public String html;
	// 是否展示
	public Boolean show = true;
	// 是否特殊展示
	public Boolean special = true;
	// 类型
	public HelpArticleType type = HelpArticleType.NORMAL;
}
