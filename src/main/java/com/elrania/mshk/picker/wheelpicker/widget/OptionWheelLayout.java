/*
 * Wraps a single WheelView stretched to the layout's full width; setData and setDefaultPosition
 * pass straight through, and getWheelView exposes it for anything else, such as a formatter or
 * listener.
 */
package com.elrania.mshk.picker.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elrania.mshk.picker.wheelview.widget.WheelView;

import java.util.List;

/**
 * One wheel of options filling the layout's width.
 */
public class OptionWheelLayout extends LinearLayout {

	private final WheelView wheelView;

	public OptionWheelLayout(Context context) {
		this(context, null);
	}

	public OptionWheelLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public OptionWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOrientation(VERTICAL);
		wheelView = new WheelView(context);
		addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public WheelView getWheelView() {
		return wheelView;
	}

	public void setData(List<?> data) {
		wheelView.setData(data);
	}

	/**
	 * The wheel clamps the position into its list and tells no listener.
	 */
	public void setDefaultPosition(int position) {
		wheelView.setDefaultPosition(position);
	}
}
