/*
 * Fades a view out (alpha 1 to 0) while rotating it 0 to 90 about the bottom-left corner inside
 * its padding.
 */
package app.animation;

import android.view.View;

import q9.i_2;

public class FadeRotatePivotBottomLeftAnimator extends y0.a_2 {

    @Override
    public void a(View view) {

        // Start and end pivot values match, so the pivot stays fixed for the whole run.
        float pivotX = view.getPaddingLeft(), pivotY = view.getHeight() - view.getPaddingBottom();

        a.j(i_2.o(view, "alpha", 1, 0),
                i_2.o(view, "rotation", 0, 90),
                i_2.o(view, "pivotX", pivotX, pivotX),
                i_2.o(view, "pivotY", pivotY, pivotY)
        );
    }
}
