/*
 * A FrameLayout that reports each touch event it intercepts or handles to an optional listener
 * before running the normal FrameLayout logic. The listener only observes: its methods return
 * nothing, so they cannot change whether the layout intercepts or consumes an event.
 */
package com.elrania.mshk.base.view.crop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwitchModeFrameLayout extends FrameLayout {

    private TouchEventIntercepter intercepter = null;

    public SwitchModeFrameLayout(Context context) {
        super(context);
    }

    public SwitchModeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchModeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface TouchEventIntercepter {
        void onInterceptTouchEvent(MotionEvent ev);

        void onTouchEvent(MotionEvent ev);
    }

    public void setIntercepter(TouchEventIntercepter intercepter) {
        this.intercepter = intercepter;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (intercepter != null) {
            // The listener is notified first; the return value still comes from FrameLayout.
            intercepter.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (intercepter != null) {
            intercepter.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * A no-op base class, so callers override only the callback they need.
     */
    public static class SimpleTouchEventIntercepter implements TouchEventIntercepter {

        @Override
        public void onInterceptTouchEvent(MotionEvent ev) {

        }

        @Override
        public void onTouchEvent(MotionEvent ev) {

        }
    }

}
