/*
 * Declares a single method that lets an item supply its own display text.
 */
package com.elrania.mshk.picker.wheelview.contract;

/**
 * @description: 如果以自定义的方式添加数据
 */
public interface TextProvider {
	String provideText();
}
