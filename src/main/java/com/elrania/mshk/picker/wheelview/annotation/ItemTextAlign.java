/*
 * Source-retained annotation with int codes for item text alignment: center 0, left 1, right 2.
 */
package com.elrania.mshk.picker.wheelview.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description: 子项文本的对齐方向
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ItemTextAlign {

	int CENTER = 0;
	int LEFT = 1;
	int RIGHT = 2;

}
