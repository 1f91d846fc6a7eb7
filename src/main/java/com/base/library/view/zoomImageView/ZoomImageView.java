/*
 * Shows an image through a transformation matrix, which fit resets to a centred, whole-image view
 * whenever the drawable or the view size changes. Pinch gestures scale the matrix about the
 * fingers, between the fit scale and four times it; drags translate it, and a double tap calls fit
 * again. After every change, apply pulls the image back so it is centred along a short axis and
 * leaves no gap along a long one. canScrollHorizontally reports whether the image still extends
 * past an edge.
 */
package com.base.library.view.zoomImageView;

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
 * 可双指缩放、拖动的图片，双击还原；放大后可横向拖动时，外层 ViewPager 不会抢走手势
 */
public class ZoomImageView extends ImageView {

    /**
     * Upper zoom limit relative to fitScale, not to the bitmap's own pixels.
     */
    private static final float MAX_ZOOM = 4f;

    private final Matrix matrix = new Matrix();
    // 图片适应控件时的缩放比例
    private float fitScale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                // Clamps the step so the resulting scale stays between fitScale and fitScale times
                // MAX_ZOOM. With fitScale 0.5 and current scale 1.5, the factor may range from
                // 0.333 to 1.333, so a pinch factor of 2 is cut to 1.333, landing exactly on 2.0.
                float factor = Math.max(fitScale / scale, Math.min(detector.getScaleFactor(), fitScale * MAX_ZOOM / scale));
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                matrix.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                fit();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always consumes the event so the detectors see the whole gesture from its down event
        // onward.
        return true;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        RectF rect = imageRect();
        if (rect == null)
            return false;
        // A one-pixel tolerance keeps float rounding from reporting room to scroll when the image
        // edge already sits on the view edge.
        return direction < 0 ? rect.left < -1 : rect.right > getWidth() + 1;
    }

    /**
     * 居中完整显示图片
     */
    private void fit() {
        Drawable drawable = getDrawable();
        // 父类构造时 matrix 尚未创建
        if (matrix == null || drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0)
            return;
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        fitScale = currentScale();
        setImageMatrix(matrix);
    }

    /**
     * 图片小于控件的方向居中，大于控件的方向不留空白
     */
    private void apply() {
        RectF rect = imageRect();
        if (rect == null)
            return;
        // Example: a 500 px-wide image in a 400 px view with left at 30 is shifted by -30, while a
        // 300 px-wide image is centred wherever it was.
        float dx = rect.width() <= getWidth() ? getWidth() / 2f - rect.centerX()
                : rect.left > 0 ? -rect.left : rect.right < getWidth() ? getWidth() - rect.right : 0;
        float dy = rect.height() <= getHeight() ? getHeight() / 2f - rect.centerY()
                : rect.top > 0 ? -rect.top : rect.bottom < getHeight() ? getHeight() - rect.bottom : 0;
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    private RectF imageRect() {
        Drawable drawable = getDrawable();
        if (drawable == null)
            return null;
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }

    /**
     * Reads only the X scale, which equals the Y scale because every change here is a uniform
     * scale or a translation.
     */
    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }
}
