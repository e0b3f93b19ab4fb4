/*
 * Wraps one HelpDictionary entry in a mutable holder; getHelpDictionary returns null before any
 * set.
 */
package com.elrania.common.help.dto;

import com.elrania.common.help.HelpDictionary;

public class HelpDictionaryDTO {
	private HelpDictionary helpDictionary;

	public HelpDictionary getHelpDictionary() {
		return helpDictionary;
	}

	public void setHelpDictionary(HelpDictionary helpDictionary) {
		this.helpDictionary = helpDictionary;
	}
}
