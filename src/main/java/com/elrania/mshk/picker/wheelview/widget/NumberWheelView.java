package com.elrania.mshk.picker.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * This wheel view accepts Integers and Floats.
 */
public class NumberWheelView extends WheelView {
	public NumberWheelView(Context context) {
		super(context);
	}

	public NumberWheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NumberWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected List<?> generatePreviewData() {
		List data = new ArrayList();
		for (int i = 1; i <= 10; i++) {
			data.add(i);
		}

		return data;
	}

	/**
	 * Outside the layout editor this always throws. In edit mode the argument is ignored and the
	 * preview data 1 to 10 is shown.
	 */
	@Override
	@Deprecated
	public void setData(List<?> data) {
		if (!isInEditMode()) {
			throw new UnsupportedOperationException("Use setRange instead");
		} else {
			super.setData(generatePreviewData());
		}
	}

	/**
	 * This method sets a range of values for the wheel.
	 *
	 * @param minValue The minimum value. The minimum value is included in the wheel.
	 * @param maxValue The maximum value. The maximum value is included in the wheel.
	 * @param stepSize The step size between each two value. The max value should be an
	 *                 integer multiple of step size more than min value. According
	 *                 to this parameter, the wheel will generate the entire data.
	 */
	public void setRange(int minValue, int maxValue, int stepSize) {
		// The bounds are swapped if reversed, so setRange(10, 1, 3) gives 1, 4, 7, 10.
		if (minValue > maxValue) {
			int tempValue = maxValue;
			maxValue = minValue;
			minValue = tempValue;
		}

		// This is only the initial capacity; the list grows as needed. stepSize must be positive:
		// zero throws ArithmeticException here.
		int listSize = (maxValue - minValue) / stepSize;
		List<Integer> data = new ArrayList<>(listSize);
		// The loop stops at or below maxValue, so 1 to 9 with step 3 gives 1, 4, 7.
		while (minValue <= maxValue) {
			data.add(minValue);
			minValue += stepSize;
		}

		super.setData(data);
	}

	/**
	 * This method sets a range of values for the wheel.
	 *
	 * @param minValue The minimum value. The minimum value is included in the wheel.
	 * @param maxValue The maximum value. The maximum value is included in the wheel.
	 * @param stepSize The step size between each two value. The max value should be an
	 *                 integer multiple of step size more than min value. According
	 *                 to this parameter, the wheel will generate the entire data.
	 */
	public void setRange(float minValue, float maxValue, float stepSize) {
		if (minValue > maxValue) {
			float tempValue = maxValue;
			maxValue = minValue;
			minValue = tempValue;
		}

		// The cast truncates, and the value is only a capacity hint. The loop below decides the
		// count.
		int listSize = (int) ((maxValue - minValue) / stepSize);
		List<Float> data = new ArrayList<>(listSize);
		BigDecimal value = new BigDecimal(Float.toString(minValue));
		BigDecimal max = new BigDecimal(Float.toString(maxValue));
		BigDecimal step = new BigDecimal(Float.toString(stepSize));
		while (value.compareTo(max) <= 0) {
			data.add(value.floatValue());
			value = value.add(step);
		}

		super.setData(data);
	}
}
