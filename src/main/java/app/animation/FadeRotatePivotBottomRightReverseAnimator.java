/*
 * Fades a view out (alpha 1 to 0) with the opposite turn, rotation 0 to 90, about the bottom-right
 * corner inside its padding.
 */
package app.animation;

import android.view.View;

import q9.i_2;

public class FadeRotatePivotBottomRightReverseAnimator extends y0.a_2 {

    @Override public void a(View view) {
        // Equal start and end values keep the pivot fixed on that corner throughout.
        float pivotX = view.getWidth() - view.getPaddingRight(), pivotY = view.getHeight() - view.getPaddingBottom();
        a.j(i_2.o(view, "alpha", 1, 0),
                i_2.o(view, "rotation", 0, 90),
                i_2.o(view, "pivotX", pivotX, pivotX),
                i_2.o(view, "pivotY", pivotY, pivotY)
        );
    }
}
