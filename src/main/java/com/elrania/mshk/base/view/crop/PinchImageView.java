/*
 * Draws the picture through two matrices: baseMatrix fits it inside the view, centred, and
 * outerMatrix holds the user's zoom and pan on top of it, in view coordinates. The gesture
 * callbacks change only outerMatrix and then call applyMatrix, which joins the two, pulls the
 * picture back into place and sets the result as the image matrix. A new drawable or a new view
 * size rebuilds baseMatrix and clears outerMatrix, so any zoom is dropped.
 */
package com.elrania.mshk.base.view.crop;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that fits its picture to the view and lets the user zoom it (pinch, or double tap
 * for 2x) up to 4x and pan the zoomed picture; it never zooms out below the fitted size.
 */
public class PinchImageView extends ImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix outerMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The image matrix is used for drawing only with the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                // Clamps the new zoom to 1 to 4 times the fitted size; at 3x a factor of 2 gives
                // min(4, 6) = 4, so the matrix is scaled by 4/3 around the fingers.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                outerMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                outerMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A click fires only for a tap that is not the first half of a double tap.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap while zoomed returns to the fitted size; otherwise it zooms to 2x
                // around the tapped point.
                if (getScale() > 1f) {
                    outerMatrix.reset();
                } else {
                    outerMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    private void resetMatrix() {
        // The constructor of ImageView may set a drawable before the matrices exist.
        if (drawMatrix == null) {
            return;
        }
        outerMatrix.reset();
        Drawable drawable = getDrawable();
        // Without a drawable that has a size, or before layout, baseMatrix is left as it was.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || getWidth() == 0) {
            return;
        }
        // Fits the whole picture inside the view and keeps its aspect ratio: 1000x500 in a 500x500
        // view is scaled by 0.5 to 500x250 and moved down by 125.
        baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    private float getScale() {
        float[] values = new float[9];
        outerMatrix.getValues(values);
        // outerMatrix is only scaled uniformly and translated, so its x scale is the zoom relative
        // to the fitted size.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Keeps the picture centred where it is smaller than the view and its edges on the view's
     * edges where it is larger, then shows it.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(outerMatrix);
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        // The drawn bounds are measured first, and the correction then goes into outerMatrix so
        // that later gestures start from the corrected position.
        outerMatrix.postTranslate(fix(rect.left, rect.right, getWidth()), fix(rect.top, rect.bottom, getHeight()));
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(outerMatrix);
        setImageMatrix(drawMatrix);
    }

    private static float fix(float start, float end, int size) {
        if (end - start <= size) {
            // Example: a view 100 wide and a picture from 10 to 60 give (100 - 50) / 2 - 10 = 15,
            // which moves the picture to 25..75.
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        // When the picture is larger than the view, one from -150 to 50 in a view of 100 gives 50,
        // so its right edge meets the view's edge; a picture that already covers the view does not
        // move.
        return end < size ? size - end : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed in, a drag pans the picture instead of paging the parent.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
        }
        // Returning true keeps every event of the gesture coming to this view.
        return true;
    }
}
