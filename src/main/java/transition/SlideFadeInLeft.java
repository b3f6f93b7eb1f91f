/*
 * Fades a view in while it slides right into place. It starts shifted left by the parent's width
 * minus its left, so a width of 1080 and a left of 80 give -1000.
 */
package transition;

import android.view.View;
import android.view.ViewGroup;

import animation.PropertyAnimator;
import animator.ViewTransition;

public class SlideFadeInLeft extends ViewTransition {


    @Override
    public void prepare(View transitionView) {
        ViewGroup parent = (ViewGroup)transitionView.getParent();
        int parentWidth = parent.getWidth();
        int left = transitionView.getLeft();
        int distance = parentWidth - left;
        animatorSet.playTogether(PropertyAnimator.ofFloat(transitionView, "alpha", 0f, 1f),
                PropertyAnimator.ofFloat(transitionView, "translationX", -distance, 0f));
    }
}
