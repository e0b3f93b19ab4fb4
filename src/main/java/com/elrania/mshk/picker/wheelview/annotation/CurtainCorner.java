/*
 * Source-retained annotation naming int codes 0 to 5 for curtain corners: none, all, top, bottom,
 * left, right.
 */
package com.elrania.mshk.picker.wheelview.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description: 帘幕角落
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CurtainCorner {

	int NONE = 0;

	int ALL = 1;

	int TOP = 2;

	int BOTTOM = 3;

	int LEFT = 4;

	int RIGHT = 5;
}
