package com.elrania.mshk.picker.wheelview.contract;

import com.elrania.mshk.picker.wheelview.widget.WheelView;

/**
 * @description: 监听器
 */
public interface OnWheelChangedListener {

	/**
	 * @param wheelView The WheelView object.
	 * @param position  The position where the WheelView stop.
	 */
	void onWheelSelected(WheelView wheelView, int position);

	/**
	 * @param wheelView   The WheelView object.
	 * @param scrollState The state of scroll.
	 */
	void onWheelScrollStateChanged(WheelView wheelView, int scrollState);

	/**
	 * @param wheelView The WheelView object.
	 * @param dy        The offset of vertical scroll.
	 */
	void onWheelScrolled(WheelView wheelView, int dy);

	/**
	 * @param wheelView The WheelView object.
	 */
	void onWheelLoopFinished(WheelView wheelView);

}
