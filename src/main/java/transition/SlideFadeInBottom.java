/*
 * Fades a view in while it slides up into place from the parent's bottom edge. It starts lower by
 * the parent's height minus its top, so a parent of 800 and a top of 200 give 600.
 */
package transition;

import android.view.View;
import android.view.ViewGroup;

import animation.PropertyAnimator;
import animator.ViewTransition;

public class SlideFadeInBottom extends ViewTransition {
    @Override
    public void prepare(View transitionView) {
        ViewGroup parentGroup = (ViewGroup)transitionView.getParent();
        int parentHeight = parentGroup.getHeight();
        int top = transitionView.getTop();
        int distance = parentHeight - top;
        animatorSet.playTogether(PropertyAnimator.ofFloat(transitionView, "alpha", 0f, 1f),
                PropertyAnimator.ofFloat(transitionView, "translationY", distance, 0f));
    }
}
