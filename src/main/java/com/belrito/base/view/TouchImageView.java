/*
 * Zooms and pans by editing one Matrix, with scale tracking the zoom applied on top of the fitted
 * image. The first touch, or the first setZoom, copies the fitted image matrix and switches to
 * MATRIX scale type, so the zoom starts from how the image was drawn. onTouchEvent gives each
 * event to the pinch detector and then handles dragging. Each scale or pan ends in fixTranslation,
 * which pulls the image back over the view. resetZoom goes back to FIT_CENTER, so the next touch
 * copies the fitted matrix again.
 */
package com.belrito.base.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms with a pinch (between 1x and 4x) and pans the zoomed image with a drag,
 * keeping the image inside the view. A move listener, when set, is told after each zoom or pan.
 */
public class TouchImageView extends AppCompatImageView {
    /** Told when the image has been zoomed or moved. */
    public interface OnMoveListener {
        default void onMove() {
        }
    }

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final PointF last = new PointF();
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private OnMoveListener moveListener;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The new scale is clamped to the 1x–4x range, and the factor is recomputed from
                // the clamped value. For example, at scale 3.5 a pinch factor of 1.5 would give
                // 5.25; it is clamped to 4, so the factor becomes 4/3.5 ≈ 1.14 and the matrix
                // lands exactly on 4x.
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                scale = target;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Scaling about the pinch focus can open a margin at the edges, so the translation
                // is corrected after each step.
                fixTranslation();
                return true;
            }
        });
    }

    public void setOnMoveListener(OnMoveListener listener) {
        this.moveListener = listener;
    }

    public float getCurrentZoom() {
        return scale;
    }

    /** Back to the fitted, unzoomed image. */
    public void resetZoom() {
        scale = 1f;
        matrix.reset();
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The fitted matrix must be copied before the type switches; otherwise the first edit
        // would start from an unscaled image.
        if (getScaleType() != ScaleType.MATRIX) {
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                // When zoomed in, the parent is asked not to take the gesture, so a drag pans the
                // image. At 1x the parent may still take swipes.
                getParent().requestDisallowInterceptTouchEvent(scale > MIN_SCALE);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging pans only while no pinch is in progress and the image is zoomed in.
                if (!scaleDetector.isInProgress() && scale > MIN_SCALE) {
                    matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    fixTranslation();
                }
                // last is updated on every move, so each translation is only the distance since
                // the previous event.
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one of two fingers lifts, last moves to the finger that remains (index 1 if
                // pointer 0 lifted, else 0), so the next move does not jump.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                last.set(event.getX(index), event.getY(index));
                break;
            default:
                break;
        }
        // The matrix is applied, and the listener told, on every touch event, including down and
        // up.
        setImageMatrix(matrix);
        if (moveListener != null) {
            moveListener.onMove();
        }
        return true;
    }

    /** Keeps the image over the view: no empty margin on a side the image is wider or taller than. */
    private void fixTranslation() {
        if (getDrawable() == null) {
            return;
        }
        float[] values = new float[9];
        matrix.getValues(values);
        // The matrix scale includes the fitted base scale copied from the image matrix, so these
        // are the sizes actually drawn.
        float width = getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X];
        float height = getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y];
        float dx = fix(values[Matrix.MTRANS_X], getWidth(), width);
        float dy = fix(values[Matrix.MTRANS_Y], getHeight(), height);
        matrix.postTranslate(dx, dy);
    }

    /**
     * Returns the shift to add to the translation. Content no bigger than the view is centred:
     * with a view of 1000 and content of 800 at 50, the shift is 100−50 = 50. Larger content is
     * kept between view−content and 0: with content of 1500, a translation of 20 gives −20 and one
     * of −600 gives 100.
     */
    private static float fix(float translation, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            float centered = (viewSize - contentSize) / 2;
            return centered - translation;
        }
        float min = viewSize - contentSize;
        float max = 0;
        if (translation < min) {
            return min - translation;
        }
        if (translation > max) {
            return max - translation;
        }
        return 0;
    }

    /** Zooms the image about its centre (1 = fitted), as a pinch would. */
    public void setZoom(float zoom) {
        if (getScaleType() != ScaleType.MATRIX) {
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        // The factor is taken relative to the current scale, so setZoom(2) from 1x scales by 2 and
        // setZoom(1) from 2x scales by 0.5.
        float factor = zoom / scale;
        scale = zoom;
        matrix.postScale(factor, factor, getWidth() / 2f, getHeight() / 2f);
        fixTranslation();
        setImageMatrix(matrix);
    }
}
