package com.elrania.mshk.picker.wheelpicker.contract;

/**
 * Told the chosen date once the user stops a wheel; month and day count from 1.
 */
public interface OnDateSelectedListener {

	void onDateSelected(int year, int month, int day);

}
