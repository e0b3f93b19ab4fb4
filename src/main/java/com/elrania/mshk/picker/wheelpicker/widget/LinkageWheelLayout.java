/*
 * Shows up to three WheelViews whose lists come from the LinkageProvider in dataProvider. setData
 * loads the first list and cascades: changeSecondData loads the second list for the first wheel's
 * position and then calls changeThirdData. onWheelSelected reloads only the wheels after the one
 * that stopped, then reports all three current items. setDefaultValue reads dataProvider, so
 * setData must come first.
 */
package com.elrania.mshk.picker.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elrania.mshk.picker.wheelpicker.contract.LinkageProvider;
import com.elrania.mshk.picker.wheelpicker.contract.OnLinkageSelectedListener;
import com.elrania.mshk.picker.wheelview.contract.OnWheelChangedListener;
import com.elrania.mshk.picker.wheelview.contract.WheelFormatter;
import com.elrania.mshk.picker.wheelview.widget.WheelView;

/**
 * Up to three side-by-side wheels whose lists come from a LinkageProvider: turning one wheel
 * reloads the wheels after it.
 */
public class LinkageWheelLayout extends LinearLayout implements OnWheelChangedListener {

	private final WheelView firstWheelView;
	private final WheelView secondWheelView;
	private final WheelView thirdWheelView;
	private LinkageProvider dataProvider;
	private OnLinkageSelectedListener onLinkageSelectedListener;

	public LinkageWheelLayout(Context context) {
		this(context, null);
	}

	public LinkageWheelLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LinkageWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOrientation(HORIZONTAL);
		firstWheelView = addWheel();
		secondWheelView = addWheel();
		thirdWheelView = addWheel();
	}

	private WheelView addWheel() {
		WheelView wheelView = new WheelView(getContext());
		wheelView.setOnWheelChangedListener(this);
		addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		return wheelView;
	}

	/**
	 * Loads the provider's lists with the first item of each level selected.
	 */
	public void setData(LinkageProvider provider) {
		dataProvider = provider;
		// Only the first and third wheels' visibility is set here; a hidden first wheel still
		// drives the lists after it.
		firstWheelView.setVisibility(provider.firstLevelVisible() ? VISIBLE : GONE);
		thirdWheelView.setVisibility(provider.thirdLevelVisible() ? VISIBLE : GONE);
		firstWheelView.setData(provider.provideFirstData());
		changeSecondData();
	}

	/**
	 * Selects the given values, as the provider finds them, without telling the listener.
	 */
	public void setDefaultValue(Object first, Object second, Object third) {
		// Each index is found before the next level's list is loaded, since the later finders
		// search lists that depend on earlier indices.
		int firstIndex = dataProvider.findFirstIndex(first);
		firstWheelView.setDefaultPosition(firstIndex);
		// Loading a list resets that wheel to position 0, so its default position is set
		// afterwards.
		secondWheelView.setData(dataProvider.linkageSecondData(firstIndex));
		int secondIndex = dataProvider.findSecondIndex(firstIndex, second);
		secondWheelView.setDefaultPosition(secondIndex);
		if (dataProvider.thirdLevelVisible()) {
			thirdWheelView.setData(dataProvider.linkageThirdData(firstIndex, secondIndex));
			thirdWheelView.setDefaultPosition(dataProvider.findThirdIndex(firstIndex, secondIndex, third));
		}
	}

	public void setFormatter(WheelFormatter first, WheelFormatter second, WheelFormatter third) {
		firstWheelView.setFormatter(first);
		secondWheelView.setFormatter(second);
		thirdWheelView.setFormatter(third);
	}

	public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
		this.onLinkageSelectedListener = listener;
	}

	public WheelView getSecondWheelView() {
		return secondWheelView;
	}

	private void changeSecondData() {
		secondWheelView.setData(dataProvider.linkageSecondData(firstWheelView.getCurrentPosition()));
		changeThirdData();
	}

	private void changeThirdData() {
		// Runs last in every cascade, so it sees the second wheel already reloaded and reset to 0;
		// after a first-level change the third list follows index 0 of the second level.
		if (dataProvider.thirdLevelVisible()) {
			thirdWheelView.setData(dataProvider.linkageThirdData(firstWheelView.getCurrentPosition(),
					secondWheelView.getCurrentPosition()));
		}
	}

	@Override
	public void onWheelSelected(WheelView wheelView, int position) {
		// Stopping the first wheel at 2 reloads the second list for 2 and the third for 2, 0;
		// stopping the third wheel reloads nothing.
		if (wheelView == firstWheelView) {
			changeSecondData();
		} else if (wheelView == secondWheelView) {
			changeThirdData();
		}
		// The listener is told after the reloads, so it sees the new lists' first items; an empty
		// list gives null.
		if (onLinkageSelectedListener != null) {
			onLinkageSelectedListener.onLinkageSelected(firstWheelView.getCurrentItem(),
					secondWheelView.getCurrentItem(), thirdWheelView.getCurrentItem());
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
