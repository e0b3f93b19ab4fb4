package com.elrania.mshk.picker.wheelview.contract;

/**
 * Maps one data item to the string shown for it.
 */
public interface WheelFormatter {
	/**
	 * @param item The item to format.
	 * @return formatted text as {@link String}
	 */
	String formatItem(Object item);
}
