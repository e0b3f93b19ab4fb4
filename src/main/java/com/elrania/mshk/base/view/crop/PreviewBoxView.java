/*
 * Draws a semi-transparent overlay with a rectangular or oval hole, and can fade the overlay
 * darker on request. The hole's size comes from the view width, a side margin and a
 * height-to-width ratio. onSizeChanged computes the hole rectangle and drops the cached mask
 * bitmap, and onDraw then builds that bitmap once and reuses it. Shape, ratio, margin and top
 * offset are read only at the next size change, so the config calls and setTopOffset must come
 * before layout. setDark and restore move the view alpha between two levels, share the animator
 * and mMaskAlpha, and report through OnMaskChangeListener.
 */
package com.elrania.mshk.base.view.crop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.renravan.main.R;

/**
 * 可用作蒙板的View
 */
public class PreviewBoxView extends View {

    /**
     * 绘制透明区域矩形或者圆形定义
     */
    public interface ShapeType {
        int RECTANGLE = 0;
        int OVAL = 1;
    }

    /**
     * 蒙板透明度模式切换监听
     */
    public interface OnMaskChangeListener {
        /**
         * 也会在动画执行过程中多次调用
         *
         * @param fraction 当前进度
         */
        void onDarkProgressUpdate(float fraction);

        /**
         * 调用了restore的时候，回调该方法
         */
        void onRestored();
    }

    private static final float DEFAULT_MASK_ALPHA = 0.5f;
    private static final float DARK_MASK_ALPHA = 0.85f;
    private static final float FLOAT_BIAS = 0.5f;

    /**
     * Current overlay alpha, kept in step with setAlpha so setDark and restore can tell which
     * level is active.
     */
    private float mMaskAlpha;
    /**
     * Kept so restore can cancel a darkening animation that is pending or running.
     */
    private ValueAnimator animator;
    private Paint mPaint;
    private Context mContext;

    private OnMaskChangeListener mListener;
    // 当前透明模式是否处于透明度变换动画中
    private boolean isAnimating = false;
    // 透明形状模式 0 矩形 1 圆形
    private int mRectShapeType = ShapeType.RECTANGLE;
    // 透明区域的宽高比，默认是16 ： 9
    private float mRectRatio = 9f / 16f;
    // 透明区域的位置
    private RectF mVisibleRect;
    // 矩形距离View左右两边的边距
    private int mOffset;
    // 蒙板的bitmap
    private Bitmap mMaskBitmap;
    /**
     * 设置透明区域距离可视区域顶部的距离
     * 如果为负数或没有赋值，则设置为容器中线
     */
    private int mTopOffset = -1;

    /**
     * Takes effect at the next onSizeChanged, since only calFramingRect reads it.
     */
    public void setTopOffset(int topOffset) {
        this.mTopOffset = topOffset;
    }

    public PreviewBoxView(Context context) {
        super(context);
        init(context);
    }

    public PreviewBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PreviewBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 不消费touch事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false means this view takes no part in the gesture, so touches go on to views
        // below it.
        return false;
    }

    private void init(Context context) {
        mContext = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // 默认矩形的左右边距是16dp
        mOffset = (int) dip2Px(context, 16);

        mMaskAlpha = DEFAULT_MASK_ALPHA;
        // Sets the alpha of the whole view, which is multiplied with the mask color's own alpha.
        setAlpha(DEFAULT_MASK_ALPHA);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calFramingRect();
        // The cached mask matches the old size; clearing it makes drawMask rebuild it at the new
        // size with the new rectangle.
        mMaskBitmap = null;
    }

    /**
     * 图片框的布局
     */
    private void calFramingRect() {
        // 计算图框显示的具体的大小
        int rWidth = getWidth() - 2 * mOffset;
        // Example: a width of 1080 and a 48 px margin give rWidth 984; with ratio 9/16, rHeight is
        // 553 (553.5 truncated). A height of 1920 then centres the top at (1920 - 553) / 2 = 683.
        int rHeight = (int) (rWidth * mRectRatio);

        int tempTop = mTopOffset;
        if (tempTop < 0) {
            // 设置中心位置
            tempTop = Math.max(0, (getHeight() - rHeight) / 2);
        }
        mVisibleRect = new RectF(mOffset, tempTop, mOffset + rWidth, tempTop + rHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Before the first size change there is no hole rectangle, so nothing is drawn.
        if (mVisibleRect == null) {
            return;
        }
        drawMask(canvas);
    }

    /**
     * 生成蒙板的图层信息，一个图层两部分构成，一部分时透明色
     * 另一部分是自定义的颜色设置
     *
     * @param width  画布的宽度
     * @param height 画布的高度
     * @param clear  透明区域的位置信息
     * @param fill   非透明区域的颜色
     * @param oval   是否是园区模式
     * @return 返回生成的蒙板的图层
     */
    @SuppressWarnings("all")
    private Bitmap getMaskBitmap(int width, int height, RectF clear, int fill, boolean oval) {
        // The bitmap is filled with the mask color, and the hole is then punched through it.
        Bitmap maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(maskBitmap);
        canvas.drawColor(fill);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // CLEAR sets the covered pixels fully transparent, leaving a see-through hole in the
        // filled layer; antialiasing smooths its edge.
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        paint.setXfermode(xfermode);
        if (oval) {
            canvas.drawOval(clear, paint);
        } else {
            canvas.drawRect(clear, paint);
        }
        return maskBitmap;
    }

    /**
     * 绘制蒙板
     *
     * @param canvas 画布
     */
    private void drawMask(Canvas canvas) {
        // Built on the first draw after onSizeChanged has set mVisibleRect. Later draws
        // reuse it until the size changes again.
        if (mMaskBitmap == null) {
            mMaskBitmap = getMaskBitmap(getWidth(), getHeight(),
                    mVisibleRect, getPreviewBoxMaskColor(mContext), mRectShapeType == ShapeType.OVAL);
        }
        canvas.drawBitmap(mMaskBitmap, 0, 0, mPaint);
    }

    /**
     * 获取蒙板颜色值
     */
    public static int getPreviewBoxMaskColor(Context context) {
        if (context != null) {
            // Without a context, the method falls back to a fixed color.
            return context.getResources().getColor(R.color.interact_dialog);
        } else {
            return Color.parseColor("#d9161823");
        }
    }

    /**
     * 绑定蒙板透明度变化监听
     */
    public void bindMaskChangeListener(OnMaskChangeListener listener) {
        mListener = listener;
    }

    /**
     * 设置透明度动画
     */
    public void setDark() {
        // 如果已经处于深模式或正在动画中，不会有操作
        if (Math.abs(mMaskAlpha - DARK_MASK_ALPHA) < Float.MIN_NORMAL || isAnimating) {
            return;
        }
        isAnimating = true;
        // Animates from the default to the dark level over 300 ms, after a 300 ms delay.
        animator = ValueAnimator.ofFloat(DEFAULT_MASK_ALPHA, DARK_MASK_ALPHA);
        if (animator == null) {
            return;
        }
        animator.setEvaluator(new FloatEvaluator());
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame sets the view alpha and reports the fraction from 0 to 1, not the
                // alpha value.
                mMaskAlpha = (float) animation.getAnimatedValue();
                setAlpha(mMaskAlpha);
                if (mListener != null) {
                    mListener.onDarkProgressUpdate(animation.getAnimatedFraction());
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs on a normal end and also on cancel, so mMaskAlpha is left at the dark value
                // either way and isAnimating is cleared.
                mMaskAlpha = DARK_MASK_ALPHA;
                isAnimating = false;
            }
        });
        // 动画延时300ms执行
        animator.setStartDelay(300);
        animator.start();
    }

    /**
     * 恢复成默认透明度
     */
    public void restore() {
        // 如果有延迟变换显示没有开始的，直接取消
        if (animator != null && animator.isStarted()) {
            // isStarted is also true during the start delay. cancel calls onAnimationEnd, which
            // sets mMaskAlpha to the dark value, so the check below passes and the default alpha
            // is applied.
            animator.cancel();
        }
        // Nothing is done when the overlay is already at the default level, and onRestored is not
        // called in that case.
        if (Math.abs(mMaskAlpha - DEFAULT_MASK_ALPHA) < Float.MIN_NORMAL) {
            return;
        }
        mMaskAlpha = DEFAULT_MASK_ALPHA;
        setAlpha(DEFAULT_MASK_ALPHA);

        if (mListener != null) {
            mListener.onRestored();
        }
    }

    /**
     * 获取透明区域的大小，左右边距是保持一致的
     */
    public Rect getVisibleRect() {
        // Before layout the returned Rect is empty; otherwise the float bounds are truncated to
        // int.
        Rect rect = new Rect();
        if (mVisibleRect != null) {
            rect.set((int) mVisibleRect.left, (int) mVisibleRect.top, (int) mVisibleRect.right, (int) mVisibleRect.bottom);
        }
        return rect;
    }

    /**
     * 配置透明图形类型
     *
     * @param rectShapeType 0 矩形， 1 圆形
     */
    public PreviewBoxView configShapeType(int rectShapeType) {
        // The shape is read only when the mask bitmap is built.
        mRectShapeType = rectShapeType;
        return this;
    }

    /**
     * 配置透明区域的宽高比例
     *
     * @param rectRatio 图片的比例
     */
    public PreviewBoxView configRectRatio(float rectRatio) {
        // Height divided by width, so 9/16 gives a 16:9 hole; read only at the next onSizeChanged.
        mRectRatio = rectRatio;
        return this;
    }

    /**
     * 配置透明区域距离两边的偏移大小
     *
     * @param offset 距离两边的偏移量
     */
    public PreviewBoxView configRectOffset(int offset) {
        // Pixels kept clear on each side; the hole width is the view width minus twice this value.
        mOffset = offset;
        return this;
    }

    /**
     * dp转px
     *
     * @param context 上下文
     * @param dp      dp的大小
     * @return 返回计量单位的大小
     */
    public static float dip2Px(Context context, float dp) {
        if (context != null) {
            float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 makes a later int cast round to the nearest value: 16 dp at density 3
            // gives 48.5, which init casts to 48.
            return dp * scale + 0.5f;
        } else {
            // Without a context the size is 0, so init would leave a zero margin.
            return 0;
        }
    }
}
