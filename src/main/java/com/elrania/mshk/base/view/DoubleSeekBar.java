/*
 * Range slider view that draws two bitmap thumbs over a track and holds a low and a high integer
 * between a minimum and a maximum. The constructors read colors, widths, bounds, start values and
 * thumb images from DoubleSeekBar attributes. Each touch moves the nearer thumb, keeps the pair
 * ordered and bounded, redraws, and reports any change through CallBack; setValue and the bound
 * setters don't report.
 */
package com.elrania.mshk.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.elrania.mshk.util.ResUtil;
import com.renravan.main.R;

public class DoubleSeekBar extends View {
    private Paint mPaintMiddle;
    private Paint mPaintEnd;
    private Paint mPaintIcon;
    private int mMinValue = 10;
    private int mMaxValue = 100;
    private Bitmap mIconStart;
    private Bitmap mIconEnd;
    private int mLowValue;
    private int mHighValue;
    private CallBack mCallback;

    public DoubleSeekBar(Context context) {
        this(context, null);
    }

    public DoubleSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DoubleSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttr(context, attrs, defStyleAttr);
    }

    private void initAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DoubleSeekBar, defStyleAttr, 0);
        int colorMiddle = a.getColor(R.styleable.DoubleSeekBar_line_color_middle
                , ContextCompat.getColor(context,R.color.color_primary) );
        int widthMiddle = a.getDimensionPixelSize(R.styleable.DoubleSeekBar_line_width_middle, ResUtil.dp2Px(5));
        int colorEnd =  a.getColor(R.styleable.DoubleSeekBar_line_color_side, ContextCompat.getColor(context,R.color.color_gray) );
        int widthEnd =  a.getDimensionPixelSize(R.styleable.DoubleSeekBar_line_width_side, ResUtil.dp2Px(4));
        mMinValue = a.getInteger(R.styleable.DoubleSeekBar_min_value,mMinValue);
        mMaxValue = a.getInteger(R.styleable.DoubleSeekBar_max_value,mMaxValue);
        // Low and high default to the min and max just read, so those two lines must run first.
        mLowValue = a.getInteger(R.styleable.DoubleSeekBar_low_value, mMinValue);
        mHighValue = a.getInteger(R.styleable.DoubleSeekBar_high_value, mMaxValue);
        int iconStart = a.getResourceId(R.styleable.DoubleSeekBar_icon_start, R.mipmap.ic_slider_image);
        int iconEnd = a.getResourceId(R.styleable.DoubleSeekBar_icon_end, R.mipmap.ic_slider_image);
        mPaintMiddle = new Paint();
        mPaintMiddle.setColor(colorMiddle);
        mPaintMiddle.setStrokeWidth(widthMiddle);
        mPaintEnd = new Paint();
        mPaintEnd.setColor(colorEnd);
        mPaintEnd.setStrokeWidth(widthEnd);
        mPaintEnd.setStrokeCap(Paint.Cap.ROUND);
        mPaintIcon = new Paint();
        mIconStart = BitmapFactory.decodeResource(getResources(), iconStart);
        mIconEnd = BitmapFactory.decodeResource(getResources(), iconEnd);
        a.recycle();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        performClick();
        int tempLow = mLowValue;
        int tempHigh = mHighValue;
        int valueX = getValue(event.getX());
        // A tie goes to the low thumb, because equal distances take the else branch; for example,
        // with low 20, high 80 and a touch at 50, both distances are 30, so low becomes 50.
        if (Math.abs(valueX - mLowValue) > Math.abs(valueX - mHighValue)) { // 触摸点离低值、高值哪边更近就移动哪边
             mHighValue = valueX;
        } else {
            mLowValue = valueX;
        }
        if (mLowValue > mHighValue) { // 如果左边的大小不合理，互换一下大小
            // XOR swap without a temporary: for low 30 and high 20, the three steps give low
            // 20^30, then high 30, then low 20.
            mLowValue = mHighValue ^ mLowValue;
            mHighValue = mHighValue ^ mLowValue;
            mLowValue = mHighValue ^ mLowValue;
        }
        if (mLowValue < mMinValue){
                mLowValue = mMinValue;
        }
        if (mHighValue > mMaxValue){
                mHighValue = mMaxValue;
        }
        invalidate();
        // Compares against the values captured before this event, so the callback fires only on an
        // actual change and not on every move event.
        if ((tempLow != mLowValue || tempHigh != mHighValue) && mCallback != null) {
                mCallback.onChanged(mLowValue, mHighValue);
        }
        // Returning true consumes the down event, which is what keeps move and up events arriving
        // here.
        return true;
    }

    /**
     * Sets both values as given, with no ordering, clamping or callback, then redraws.
     */
    public void setValue(int lowValue, int highValue) {
        mLowValue = lowValue;
        mHighValue = highValue;
        invalidate();
    }

    private int getValue(float x) {
        // Maps x linearly across the full view width onto the value range and truncates toward
        // zero; for example, width 200, min 10, max 100 and x 100 give 100/200*90+10 = 55.
        float realValue = x / (float)getWidth() * (float)(mMaxValue - mMinValue) + (float)mMinValue;
        return ((int)realValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //总的宽度
        float startWidthReal = mIconStart.getWidth() / 2.0f;
        float endWidthReal = mIconEnd.getWidth() / 2.0f;
        float width = getWidth() - (startWidthReal + endWidthReal);
        float height = getHeight() / 2f;

        // Example: a view 220 wide with 20-pixel thumbs gives an inset of 10 and a track of 200;
        // with min 10 and max 100, a low of 55 maps to 200/90*45+10 = 110.
        float startX  = width / (mMaxValue - mMinValue) * ( mLowValue - mMinValue) + startWidthReal;
        float endX  = width / (mMaxValue - mMinValue) * ( mHighValue - mMinValue) + startWidthReal;
        // Draw order matters: the side segments come first, then the middle segment, then the
        // thumbs on top so they cover the line ends.
        canvas.drawLine(startWidthReal,  height, startX,height, mPaintEnd);
        canvas.drawLine(endX,height,getWidth() - endWidthReal, height,  mPaintEnd);
        canvas.drawLine(startX,  height, endX,height,  mPaintMiddle);
        canvas.drawBitmap(mIconStart, startX - startWidthReal,height - mIconStart.getHeight() / 2.0f, mPaintIcon);
        canvas.drawBitmap(mIconEnd, endX - endWidthReal,height - mIconEnd.getHeight() / 2.0f, mPaintIcon);
        Log.e("drawLine", "+endX=" + endX );
    }

    public interface CallBack{
        void onChanged(int lowValue, int highValue);
    }
    public void setCallback(CallBack callback) {
        mCallback = callback;
    }

    public int getLowValue() {
        return mLowValue;
    }

    public int getHighValue() {
        return mHighValue;
    }

    public int getMinValue() {
        return mMinValue;
    }

    /**
     * Changing the bounds neither redraws nor adjusts the current low and high values.
     */
    public void setMinValue(int minValue) {
        mMinValue = minValue;
    }

    public int getMaxValue() {
        return mMaxValue;
    }

    public void setMaxValue(int maxValue) {
        mMaxValue = maxValue;
    }
}
