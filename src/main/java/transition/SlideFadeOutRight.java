/*
 * Fades a view out while it slides right by the parent's width minus its left. A width of 1080 and
 * a left of 80 end 1000 further right, with its left edge on the parent's right edge.
 */
package transition;

import android.view.View;
import android.view.ViewGroup;

import animation.PropertyAnimator;
import animator.ViewTransition;

public class SlideFadeOutRight extends ViewTransition {

    @Override
    public void prepare(View transitionView) {
        int width = ((ViewGroup)transitionView.getParent()).getWidth() - transitionView.getLeft();
        animatorSet.playTogether(PropertyAnimator.ofFloat(transitionView, "alpha", 1f, 0f),
                PropertyAnimator.ofFloat(transitionView, "translationX", 0f, width));
    }
}
