/*
 * Draws a list as a wheel five rows tall, with the selected row centered between two divider
 * lines. Position lives in scrollOffsetY, in pixels from item 0. A drag changes it directly; on
 * release, a Scroller animation pumped by scrollRunnable carries it to a whole row, and settle
 * then snaps it, updates currentPosition and notifies the listener. setData and setDefaultPosition
 * move the selection without reporting it.
 */
package com.elrania.mshk.picker.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.elrania.mshk.picker.wheelview.annotation.ScrollState;
import com.elrania.mshk.picker.wheelview.contract.OnWheelChangedListener;
import com.elrania.mshk.picker.wheelview.contract.TextProvider;
import com.elrania.mshk.picker.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items with the selected one in the middle row. It scrolls by drag, fling or
 * a tap on another row, always settling on an item, and then reports the new position.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEM_COUNT = 5;

    private List<?> data = new ArrayList<>();
    private WheelFormatter formatter;
    private OnWheelChangedListener onWheelChangedListener;
    private int currentPosition;
    /**
     * Item i is centered when this equals i * itemHeight, so it runs from 0 to (size - 1) *
     * itemHeight.
     */
    private int scrollOffsetY;
    private int scrollState = ScrollState.IDLE;
    private final int itemHeight;
    private final float textSize;
    private final float selectedTextSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private float lastY;
    private float downY;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    /**
     * Runs each animation frame through postOnAnimation, copying the Scroller's current Y into the
     * offset until the animation ends, then hands off to settle.
     */
    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                scrollOffsetY = scroller.getCurrY();
                invalidate();
                postOnAnimation(this);
            } else {
                settle();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics());
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        if (isInEditMode()) {
            setData(generatePreviewData());
        }
    }

    protected List<?> generatePreviewData() {
        List<String> data = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            data.add("item " + i);
        }
        return data;
    }

    /**
     * Replaces the items and selects the first one.
     */
    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        setDefaultPosition(0);
        requestLayout();
    }

    public List<?> getData() {
        return data;
    }

    /**
     * Selects the item equal to value, or showing the same text; an absent value changes nothing.
     */
    public void setDefaultValue(Object value) {
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            // Matching by formatted text as well lets a caller pass the Integer 5 to find the
            // String "5".
            if (item != null && (item.equals(value) || formatItem(item).equals(formatItem(value)))) {
                setDefaultPosition(i);
                return;
            }
        }
    }

    /**
     * Selects a position at once, without animation and without telling the listener.
     */
    public void setDefaultPosition(int position) {
        scroller.forceFinished(true);
        // On an empty list size - 1 is -1, so the result is 0 and getCurrentItem returns null.
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        // Because the scroller was forced finished above, a still-posted scrollRunnable finds it
        // done, and settle leaves this position as is.
        scrollOffsetY = currentPosition * itemHeight;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public Object getCurrentItem() {
        return getDataByPosition(currentPosition);
    }

    public Object getDataByPosition(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public int getItemCount() {
        return data.size();
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        requestLayout();
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.onWheelChangedListener = listener;
    }

    public String formatItem(Object item) {
        if (item == null) {
            return "";
        }
        if (formatter != null) {
            return formatter.formatItem(item);
        }
        if (item instanceof TextProvider) {
            return ((TextProvider) item).provideText();
        }
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures at the larger selected text size so the widest item still fits in the middle
        // row.
        paint.setTextSize(selectedTextSize);
        float textWidth = 0;
        for (Object item : data) {
            textWidth = Math.max(textWidth, paint.measureText(formatItem(item)));
        }
        int width = resolveSize((int) textWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(itemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
        paint.setColor(0xFFE5E5E5);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        // Paints only rows near the center: with the offset at row 10 this is rows 7 to 13,
        // clamped to the list, which covers partial rows while scrolling.
        int first = Math.max(0, scrollOffsetY / itemHeight - VISIBLE_ITEM_COUNT / 2 - 1);
        int last = Math.min(data.size() - 1, scrollOffsetY / itemHeight + VISIBLE_ITEM_COUNT / 2 + 1);
        for (int i = first; i <= last; i++) {
            float itemCenterY = centerY + i * itemHeight - scrollOffsetY;
            float distance = Math.abs(itemCenterY - centerY) / itemHeight;
            // The row within half a row height of the center is drawn as selected, so the
            // highlight switches at the midpoint.
            boolean selected = distance < 0.5f;
            paint.setTextSize(selected ? selectedTextSize : textSize);
            paint.setColor(selected ? 0xFF333333 : 0xFF999999);
            // setAlpha follows setColor because setColor also replaces alpha. The fade is 1 -
            // distance / 3 with a floor of 0.2: one row away gives alpha 170, three or more rows
            // give 51.
            paint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance / (VISIBLE_ITEM_COUNT / 2 + 1))));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Ascent is negative, so subtracting half of ascent plus descent puts the glyphs'
            // vertical middle on the row's center.
            canvas.drawText(formatItem(data.get(i)), centerX, itemCenterY - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel leaves the event to View's default handling and starts no
        // scroll.
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        int maxOffset = (data.size() - 1) * itemHeight;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A touch during an animation stops it in place, so the finger picks up the wheel
                // mid-scroll.
                scroller.forceFinished(true);
                removeCallbacks(scrollRunnable);
                lastY = downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up makes dy positive and scrolls toward later items; the clamp
                // below stops the wheel at the first and last item.
                int dy = (int) (lastY - event.getY());
                lastY = event.getY();
                if (dy != 0) {
                    changeScrollState(ScrollState.DRAGGING);
                    scrollOffsetY = Math.max(0, Math.min(maxOffset, scrollOffsetY + dy));
                    if (onWheelChangedListener != null) {
                        onWheelChangedListener.onWheelScrolled(this, dy);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                int target;
                int duration = 300;
                // A release within touchSlop of where the finger went down counts as a tap,
                // whatever happened in between.
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    // A tap brings the tapped row to the middle.
                    float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
                    // With 100-pixel rows, offset 300 and center 250, a tap at y 360 gives (300 +
                    // 110) / 100 = 4.1, so row 4.
                    target = Math.round((scrollOffsetY + event.getY() - centerY) / itemHeight);
                } else if (Math.abs(velocity) > minFlingVelocity) {
                    // The fling is only simulated to read where it would stop; velocity is negated
                    // because a downward finger speed lowers the offset. The real motion is the
                    // startScroll below, which lands exactly on a row.
                    scroller.fling(0, scrollOffsetY, 0, -velocity, 0, 0, 0, maxOffset);
                    target = Math.round(scroller.getFinalY() / (float) itemHeight);
                    // The snap lasts at least 300 ms, and longer when the fling would have run
                    // longer.
                    duration = Math.max(duration, scroller.getDuration());
                    scroller.forceFinished(true);
                } else {
                    target = Math.round(scrollOffsetY / (float) itemHeight);
                }
                target = Math.max(0, Math.min(data.size() - 1, target));
                scroller.startScroll(0, scrollOffsetY, 0, target * itemHeight - scrollOffsetY, duration);
                changeScrollState(ScrollState.SCROLLING);
                postOnAnimation(scrollRunnable);
                break;
        }
        return true;
    }

    private void settle() {
        // Rounds to the nearest row and clamps, so an offset left between rows ends exactly on
        // one.
        int position = Math.max(0, Math.min(data.size() - 1, Math.round(scrollOffsetY / (float) itemHeight)));
        scrollOffsetY = position * itemHeight;
        invalidate();
        changeScrollState(ScrollState.IDLE);
        // onWheelSelected fires only when the settled row differs, so a drag that returns to the
        // same row reports nothing.
        if (position != currentPosition) {
            currentPosition = position;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelSelected(this, position);
            }
        }
    }

    private void changeScrollState(int state) {
        if (scrollState != state) {
            scrollState = state;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelScrollStateChanged(this, state);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(scrollRunnable);
        // A view detached mid-scroll would never run scrollRunnable again, so it settles here on
        // the row nearest the current offset and the listener still learns the final position.
        if (scrollState != ScrollState.IDLE) {
            scroller.forceFinished(true);
            settle();
        }
    }
}
