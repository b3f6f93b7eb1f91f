/*
 * Fades a view in while it slides left into place. With a parent width of 1080 and a left of 80,
 * it starts 1000 to the right, with its left edge on the parent's right edge.
 */
package transition;

import android.view.View;
import android.view.ViewGroup;

import animation.PropertyAnimator;
import animator.ViewTransition;

public class SlideFadeInRight extends ViewTransition {

    @Override
    public void prepare(View transitionView) {
        ViewGroup parent = (ViewGroup)transitionView.getParent();
        int parentWidth = parent.getWidth();
        int left = transitionView.getLeft();
        int distance = parentWidth - left;
        animatorSet.playTogether(PropertyAnimator.ofFloat(transitionView, "alpha", 0f, 1f),
                PropertyAnimator.ofFloat(transitionView, "translationX", distance, 0f));
    }
}
