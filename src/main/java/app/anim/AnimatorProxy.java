/*
 * Applies alpha, rotation, scale, pivot and translation values to a View by attaching itself as a
 * zero-length Animation that fills after, whose applyTransformation rebuilds the matrix from the
 * stored fields each time it runs. wrap keeps one proxy per view in a weak map and replaces it
 * when the view's current animation is something else. Setters that move the view first record its
 * bounds, then change the field, then invalidate the union of old and new bounds on the parent, so
 * both the vacated and the newly covered area redraw.
 */
package app.anim;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class AnimatorProxy extends Animation {
    public static final boolean SDK_BELOW_11 = Integer.valueOf(Build.VERSION.SDK).intValue() < 11;
    /**
     * Keys are weak and the proxy refers to its view only through a WeakReference, so this map
     * does not keep views alive.
     */
    public static final WeakHashMap<View, AnimatorProxy> proxiesByView = new WeakHashMap<>();
    public float alpha;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public final Camera camera = new Camera();
    public boolean pivotSet = false;
    public float pivotX = 0.0f;
    public float pivotY = 0.0f;
    public final RectF boundsBefore = new RectF();
    public final RectF boundsAfter = new RectF();
    public final Matrix transformMatrix = new Matrix();
    public final WeakReference<View> viewRef;

    public static AnimatorProxy wrap(View view) {
        AnimatorProxy proxy = proxiesByView.get(view);
        // A cached proxy is reused only while it is still the view's animation; otherwise a fresh
        // one with default values is created and attached.
        if (proxy == null || proxy != view.getAnimation()) {
            proxy = new AnimatorProxy(view);
            proxiesByView.put(view, proxy);
        }
        return proxy;
    }

    public AnimatorProxy(View view) {
        // Zero duration with fill-after keeps the transformation applied from the first frame on.
        setDuration(0);
        setFillAfter(true);
        view.setAnimation(this);
        viewRef = new WeakReference<>(view);
        // Alpha and scale start at identity; rotations, translations and pivots start at 0.
        alpha = 1.0f;
        scaleX = 1.0f;
        scaleY = 1.0f;
    }

    public void setAlpha(float value) {
        // Alpha does not change the view's footprint, so invalidating the view itself is enough
        // here.
        if (alpha != value) {
            alpha = value;
            View view = viewRef.get();
            if (view != null) {
                view.invalidate();
            }
        }
    }

    public void setPivotX(float value) {
        // The first call applies even for a value of 0, switching pivots from the view center to
        // stored values; after that pivotY is used as stored too, so setting only pivotX leaves
        // the vertical pivot at 0 rather than the center.
        if (!pivotSet || pivotX != value) {
            // Old bounds must be captured before the field changes, or the area the view leaves
            // would not be redrawn.
            updateBoundsBefore();
            pivotSet = true;
            pivotX = value;
            invalidateBounds();
        }
    }

    public void setPivotY(float value) {
        if (!pivotSet || pivotY != value) {
            updateBoundsBefore();
            pivotSet = true;
            pivotY = value;
            invalidateBounds();
        }
    }

    public void setTranslationX(float value) {
        if (translationX != value) {
            updateBoundsBefore();
            translationX = value;
            invalidateBounds();
        }
    }

    public void setTranslationY(float value) {
        if (translationY != value) {
            updateBoundsBefore();
            translationY = value;
            invalidateBounds();
        }
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        View view = viewRef.get();
        if (view != null) {
            t.setAlpha(alpha);
            transformMatrix(t.getMatrix(), view);
        }
    }

    public final void transformMatrix(Matrix matrix, View view) {
        float width = view.getWidth();
        float height = view.getHeight();
        // Without an explicit pivot the view center is used, for example (100, 50) for a 200 by
        // 100 view.
        float px = pivotSet ? pivotX : width / 2.0f;
        float py = pivotSet ? pivotY : height / 2.0f;

        // The camera rotates about the origin; the pre and post translations move that center to
        // the pivot. With all rotations at 0 this step is skipped and the matrix is left as passed
        // in.
        if (rotationX != 0 || rotationY != 0 || rotationZ != 0) {
            Camera camera = this.camera;
            camera.save();
            camera.rotateX(rotationX);
            camera.rotateY(rotationY);
            camera.rotateZ(-rotationZ);
            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate(-px, -py); // Translate to origin
            matrix.postTranslate(px, py); // Translate back
        }

        if (scaleX != 1.0f || scaleY != 1.0f) {
            matrix.postScale(scaleX, scaleY);
            // Keep the pivot point fixed while scaling
            matrix.postTranslate((scaleX * width - width) * -(px / width), (scaleY * height - height) * -(py / height));
        }
        // Translation comes last, so it is in unscaled parent pixels.
        matrix.postTranslate(translationX, translationY);
    }

    public final void updateBoundsBefore() {
        View view = viewRef.get();
        if (view != null) {
            computeBounds(boundsBefore, view);
        }
    }

    public final void invalidateBounds() {
        View view = viewRef.get();
        // With no parent there is nothing to invalidate against.
        if (view == null || view.getParent() == null) {
            return;
        }
        RectF bounds = boundsAfter;
        computeBounds(bounds, view);
        bounds.union(boundsBefore);
        ((View) view.getParent()).invalidate((int) Math.floor(bounds.left), (int) Math.floor(bounds.top), (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom));
    }

    public final void computeBounds(RectF bounds, View view) {
        // Starts from the view's local rectangle, maps it through the full transform, then offsets
        // it by the view's position to get parent coordinates.
        bounds.set(0.0f, 0.0f, view.getWidth(), view.getHeight());
        Matrix matrix = this.transformMatrix;
        matrix.reset();
        transformMatrix(matrix, view);
        matrix.mapRect(bounds);
        bounds.offset(view.getLeft(), view.getTop());

        // Keeps left at or below right and top at or below bottom before the union and rounding.
        if (bounds.right < bounds.left) {
            final float f = bounds.right;
            bounds.right = bounds.left;
            bounds.left = f;
        }
        if (bounds.bottom < bounds.top) {
            final float f = bounds.top;
            bounds.top = bounds.bottom;
            bounds.bottom = f;
        }
    }
}
