/*
 * Mutable holder for a single HelpDogFood value, null until setHelpDogFood is called.
 */
package com.elrania.common.help.dto;

import com.elrania.common.help.HelpDogFood;

public class HelpDogFoodDTO {
	private HelpDogFood helpDogFood;

	public HelpDogFood getHelpDogFood() {
		return helpDogFood;
	}

	public void setHelpDogFood(HelpDogFood helpDogFood) {
		this.helpDogFood = helpDogFood;
	}
}
