/*
 * Holds a year, month and day that only the target factory sets, storing the ints as given without
 * range checks; the getters return them unchanged.
 */
package com.elrania.mshk.picker.wheelpicker.entity;

import java.io.Serializable;

/**
 * A calendar date; month and day count from 1.
 */
public class DateEntity implements Serializable {

	private int year;
	private int month;
	private int day;

	public static DateEntity target(int year, int month, int day) {
		DateEntity entity = new DateEntity();
		entity.year = year;
		entity.month = month;
		entity.day = day;
		return entity;
	}

	public int getYear() {
		return year;
	}

	public int getMonth() {
		return month;
	}

	public int getDay() {
		return day;
	}
}
