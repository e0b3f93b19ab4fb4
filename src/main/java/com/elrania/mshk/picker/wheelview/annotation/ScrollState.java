/*
 * Source-retained annotation listing three int scroll states: idle 0, dragging 1 and scrolling 2.
 */
package com.elrania.mshk.picker.wheelview.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ScrollState {

	/**
	 * Idle state
	 */
	int IDLE = 0;

	/**
	 * Dragging state
	 */
	int DRAGGING = 1;

	/**
	 * Scrolling state
	 */
	int SCROLLING = 2;

}
