/*
 * Fades a view out while it slides down by the parent's height minus its top. A parent of 800 and
 * a top of 200 end 600 lower, with its top on the parent's bottom.
 */
package transition;

import android.view.View;
import android.view.ViewGroup;

import animation.PropertyAnimator;
import animator.ViewTransition;

public class SlideFadeOutBottom extends ViewTransition {
    @Override
    public void prepare(View transitionView) {

        int distance = ((ViewGroup)transitionView.getParent()).getHeight() - transitionView.getTop();
        animatorSet.playTogether(PropertyAnimator.ofFloat(transitionView, "alpha", 1f, 0f),
                PropertyAnimator.ofFloat(transitionView, "translationY", 0f, distance));
    }
}
