/*
 * Fades a view out while it slides up by its bottom coordinate. A bottom of 250 ends at -250, with
 * its bottom edge on the parent's top edge, and both animations play together.
 */
package transition;

import android.view.View;
import android.view.ViewGroup;

import animation.PropertyAnimator;
import animator.ViewTransition;

public class SlideFadeOutTop extends ViewTransition {

    @Override
    public void prepare(View transitionView) {
        ViewGroup parent = (ViewGroup)transitionView.getParent();
        int bottom = transitionView.getBottom();
        animatorSet.playTogether(PropertyAnimator.ofFloat(transitionView, "alpha", 1f, 0f),
                PropertyAnimator.ofFloat(transitionView, "translationY", 0f, -bottom));
    }
}
