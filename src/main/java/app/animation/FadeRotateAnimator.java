/*
 * Fades a view out while rotating it 0 to 200 around whatever pivot the view already has, since no
 * pivot values are given.
 */
package app.animation;

import android.view.View;

import q9.i_2;

public class FadeRotateAnimator extends y0.a_2 {

    @Override public void a(View view) {
        a.j(i_2.o(view, "alpha", 1, 0),
                i_2.o(view, "rotation", 0, 200)
        );
    }
}
