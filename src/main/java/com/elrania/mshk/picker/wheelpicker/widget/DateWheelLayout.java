/*
 * Keeps three number wheels in step with a date range held in startValue and endValue. changeMonth
 * and changeDay rebuild the month and day wheels from the selected year and month, clamping the
 * old choice into the new bounds. When the user stops a wheel, onWheelSelected rebuilds the wheels
 * to its right and then reports the whole date.
 */
package com.elrania.mshk.picker.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrania.mshk.picker.wheelpicker.contract.OnDateSelectedListener;
import com.elrania.mshk.picker.wheelpicker.entity.DateEntity;
import com.elrania.mshk.picker.wheelview.contract.OnWheelChangedListener;
import com.elrania.mshk.picker.wheelview.widget.NumberWheelView;
import com.elrania.mshk.picker.wheelview.widget.WheelView;

import java.util.Calendar;

/**
 * Year, month and day wheels within a date range: the month and day wheels offer only the dates
 * of the chosen year and month that lie in the range.
 */
public class DateWheelLayout extends LinearLayout implements OnWheelChangedListener {

	private final NumberWheelView yearWheelView;
	private final NumberWheelView monthWheelView;
	private final NumberWheelView dayWheelView;
	private DateEntity startValue;
	private DateEntity endValue;
	private OnDateSelectedListener onDateSelectedListener;

	public DateWheelLayout(Context context) {
		this(context, null);
	}

	public DateWheelLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DateWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		yearWheelView = addWheel("年");
		monthWheelView = addWheel("月");
		dayWheelView = addWheel("日");
	}

	private NumberWheelView addWheel(String label) {
		NumberWheelView wheelView = new NumberWheelView(getContext());
		wheelView.setOnWheelChangedListener(this);
		addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		TextView labelView = new TextView(getContext());
		labelView.setText(label);
		addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		return wheelView;
	}

	/**
	 * startValue and endValue are stored before any wheel is touched, because setDefaultValue,
	 * changeMonth and changeDay all compare against them.
	 */
	public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
		this.startValue = startValue;
		this.endValue = endValue;
		yearWheelView.setRange(startValue.getYear(), endValue.getYear(), 1);
		setDefaultValue(defaultValue);
	}

	/**
	 * Selects the date, moved into the range, without telling the listener.
	 */
	public void setDefaultValue(DateEntity value) {
		// The year is clamped first because changeMonth and changeDay both read the year wheel's
		// selection; month and day are clamped inside those methods.
		yearWheelView.setDefaultValue(Math.max(startValue.getYear(), Math.min(endValue.getYear(), value.getYear())));
		changeMonth(value.getMonth());
		changeDay(value.getDay());
	}

	public void setOnDateSelectedListener(OnDateSelectedListener listener) {
		this.onDateSelectedListener = listener;
	}

	public int getSelectedYear() {
		return selected(yearWheelView);
	}

	public int getSelectedMonth() {
		return selected(monthWheelView);
	}

	public int getSelectedDay() {
		return selected(dayWheelView);
	}

	private static int selected(WheelView wheelView) {
		Object item = wheelView.getCurrentItem();
		// An empty wheel has no item, which gives 0; otherwise the item is cast to Integer.
		return item == null ? 0 : (Integer) item;
	}

	private void changeMonth(int month) {
		int year = getSelectedYear();
		// Only the end years of the range narrow the months: for 2020-03-15 to 2022-08-10, 2020
		// offers 3 to 12, 2021 offers 1 to 12 and 2022 offers 1 to 8.
		int min = year == startValue.getYear() ? startValue.getMonth() : 1;
		int max = year == endValue.getYear() ? endValue.getMonth() : 12;
		monthWheelView.setRange(min, max, 1);
		monthWheelView.setDefaultValue(Math.max(min, Math.min(max, month)));
	}

	private void changeDay(int day) {
		int year = getSelectedYear();
		int month = getSelectedMonth();
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		// Calendar counts months from 0, hence month - 1; clear drops the current time's fields
		// before getActualMaximum.
		calendar.set(year, month - 1, 1);
		int min = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
		// With that range, 2022-08 ends at day 10, while 2021-02 ends at 28 from the calendar, so
		// a kept 31 drops to 28.
		int max = year == endValue.getYear() && month == endValue.getMonth()
				? endValue.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		dayWheelView.setRange(min, max, 1);
		dayWheelView.setDefaultValue(Math.max(min, Math.min(max, day)));
	}

	@Override
	public void onWheelSelected(WheelView wheelView, int position) {
		// A new year can change the month bounds, so months are rebuilt before days, which read
		// the selected month; a new day rebuilds nothing.
		if (wheelView == yearWheelView) {
			changeMonth(getSelectedMonth());
			changeDay(getSelectedDay());
		} else if (wheelView == monthWheelView) {
			changeDay(getSelectedDay());
		}
		if (onDateSelectedListener != null) {
			onDateSelectedListener.onDateSelected(getSelectedYear(), getSelectedMonth(), getSelectedDay());
		}
	}

	@Override
	public void onWheelScrollStateChanged(WheelView wheelView, int scrollState) {
	}

	@Override
	public void onWheelScrolled(WheelView wheelView, int dy) {
	}

	@Override
	public void onWheelLoopFinished(WheelView wheelView) {
	}
}
