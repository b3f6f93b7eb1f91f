/*
 * Fades a view in while it slides down into place. With a top of 100 and a height of 50, it starts
 * at -150, with its bottom on the parent's top edge.
 */
package transition;

import android.view.View;

import animation.PropertyAnimator;
import animator.ViewTransition;

public class SlideFadeInTop extends ViewTransition {

    @Override
    public void prepare(View transitionView) {
        int top = transitionView.getTop();
        int height = transitionView.getHeight();
        int distance = top + height;
        animatorSet.playTogether(PropertyAnimator.ofFloat(transitionView, "alpha", 0f, 1f),
                PropertyAnimator.ofFloat(transitionView, "translationY", -distance, 0f));
    }
}
