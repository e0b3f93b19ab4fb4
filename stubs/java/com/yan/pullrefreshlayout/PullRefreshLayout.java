// Stand-in for PullRefreshLayout (not served): a ViewGroup whose content child, when pulled down at its
// top, shows the header view above it and calls onRefresh; pulled up at its end, shows the footer view
// below it and calls onLoading. refreshComplete/loadMoreComplete put the content back.
package com.yan.pullrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class PullRefreshLayout extends ViewGroup {

    public interface OnRefreshListener {
        void onRefresh();

        void onLoading();
    }

    private View headerView;
    private View footerView;
    private OnRefreshListener onRefreshListener;
    private boolean refreshEnable = true;
    private boolean refreshing;
    private boolean loading;
    private boolean pullDisallow;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastY;
    private float pulled;
    private int direction;
    private int offset;
    private ValueAnimator animator;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public View getHeaderView() {
        return headerView;
    }

    public void setHeaderView(View view) {
        if (headerView != null) removeView(headerView);
        headerView = view;
        addView(view);
    }

    public void setFooterView(View view) {
        if (footerView != null) removeView(footerView);
        footerView = view;
        addView(view);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
    }

    /** Keeps this layout from taking the current gesture over as a pull (until the next touch down). */
    public void requestPullDisallowInterceptTouchEvent(boolean disallow) {
        pullDisallow = disallow;
    }

    public void refreshComplete() {
        refreshing = false;
        if (offset > 0) animateTo(0);
    }

    public void loadMoreComplete() {
        loading = false;
        if (offset < 0) animateTo(0);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) return child;
        }
        return null;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int w = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView || child == footerView) {
                measureChild(child, w, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                child.measure(w, h);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    private void layoutChildren() {
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        int bottom = getHeight() - getPaddingBottom() + offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView) {
                child.layout(left, top - child.getMeasuredHeight(), left + child.getMeasuredWidth(), top);
            } else if (child == footerView) {
                child.layout(left, bottom, left + child.getMeasuredWidth(), bottom + child.getMeasuredHeight());
            } else {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }

    private void moveTo(int y) {
        offset = y;
        layoutChildren();
        invalidate();
    }

    private void animateTo(int y) {
        if (animator != null) animator.cancel();
        if (offset == y) return;
        animator = ValueAnimator.ofInt(offset, y).setDuration(250);
        animator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue()));
        animator.start();
    }

    private int trigger(View view) {
        return view != null && view.getMeasuredHeight() > 0 ? view.getMeasuredHeight()
                : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private boolean tryStartPull(float x, float y) {
        View content = content();
        float dy = y - downY;
        if (Math.abs(dy) <= Math.abs(x - downX) || pullDisallow || content == null || offset != 0 || refreshing
                || (animator != null && animator.isRunning())) {
            return false;
        }
        if (dy > touchSlop && refreshEnable && !content.canScrollVertically(-1)) {
            direction = 1;
        } else if (dy < -touchSlop && !loading && !content.canScrollVertically(1)) {
            direction = -1;
        } else {
            return false;
        }
        lastY = y;
        pulled = 0;
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pullDisallow = false;
            direction = 0;
            downX = ev.getX();
            downY = ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && direction == 0) {
            tryStartPull(ev.getX(), ev.getY());
        }
        return direction != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (direction == 0 && !tryStartPull(ev.getX(), ev.getY())) break;
                pulled += ev.getY() - lastY;
                lastY = ev.getY();
                int move = (int) (pulled / 2);
                moveTo(direction > 0 ? Math.min(Math.max(move, 0), getHeight() / 2) : Math.max(Math.min(move, 0), -getHeight() / 2));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (direction != 0) release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                direction = 0;
                break;
        }
        return true;
    }

    private void release(boolean up) {
        if (direction > 0 && up && offset >= trigger(headerView)) {
            refreshing = true;
            animateTo(headerView == null ? 0 : headerView.getMeasuredHeight());
            if (onRefreshListener != null) onRefreshListener.onRefresh();
        } else if (direction < 0 && up && -offset >= trigger(footerView)) {
            loading = true;
            animateTo(footerView == null ? 0 : -footerView.getMeasuredHeight());
            if (onRefreshListener != null) onRefreshListener.onLoading();
        } else {
            animateTo(0);
        }
    }
}
