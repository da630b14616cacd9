/*
 * Image view that zooms with a two-finger pinch. Touches go to a ScaleGestureDetector whose scale
 * steps are accumulated in one Matrix and applied as the image matrix.
 */
package com.dalvirex.zhangzhq.activity;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可双指缩放的图片
 */
public class MyZoomImageView extends ImageView {
    /**
     * Carries the accumulated zoom across gestures; each step multiplies into it.
     */
    private Matrix matrix = new Matrix();
    private ScaleGestureDetector detector;

    public MyZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Scaling about the focus point keeps the spot between the fingers fixed; a factor
                // of 1.1 enlarges by 10% there.
                matrix.postScale(d.getScaleFactor(), d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On the first touch, copy the layout's current matrix before switching to MATRIX, so the
        // image does not jump from its fitted position to an unscaled one.
        if (getScaleType() != ScaleType.MATRIX) {
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        return detector.onTouchEvent(event);
    }
}
