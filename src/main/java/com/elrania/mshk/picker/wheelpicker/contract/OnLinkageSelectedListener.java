package com.elrania.mshk.picker.wheelpicker.contract;

/**
 * Told the items of the three linked wheels once the user stops a wheel; a hidden or empty level
 * gives null.
 */
public interface OnLinkageSelectedListener {

	void onLinkageSelected(Object first, Object second, Object third);

}
