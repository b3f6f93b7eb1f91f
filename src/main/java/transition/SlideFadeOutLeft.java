/*
 * Fades a view out while it slides left by its right coordinate. A right of 300 ends at -300, with
 * its right edge on the parent's left edge.
 */
package transition;

import android.view.View;

import animation.PropertyAnimator;
import animator.ViewTransition;

public class SlideFadeOutLeft extends ViewTransition {

    @Override
    public void prepare(View transitionView) {
        int distance = transitionView.getRight();
        animatorSet.playTogether(PropertyAnimator.ofFloat(transitionView, "alpha", 1f, 0f),
                PropertyAnimator.ofFloat(transitionView, "translationX", 0f, -distance));
    }
}
