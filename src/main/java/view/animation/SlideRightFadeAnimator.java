/*
 * Fades and shrinks a view while it nudges 42 left, then moves right by the parent's width minus
 * the parent's own left; a width of 400 and a left of 20 end at 380.
 */
package view.animation;

import android.view.View;
import android.view.ViewGroup;

import animation.PropertyAnimator;
import animator.BaseViewAnimator;

public class SlideRightFadeAnimator extends BaseViewAnimator {
    @Override // animator.BaseViewAnimator
    public void prepare(View target) {
        // The left value read here is the parent's, not the view's.
        int leftSpacing = ((ViewGroup) target.getParent()).getLeft();
        animatorSet.playTogether(PropertyAnimator.ofFloat(target, "alpha", 1.0f, 1.0f, 0.0f), PropertyAnimator.ofFloat(target, "scaleX", 1.0f, 0.475f, 0.1f), PropertyAnimator.ofFloat(target, "scaleY", 1.0f, 0.475f, 0.1f), PropertyAnimator.ofFloat(target, "translationX", 0.0f, -42.0f, (float) (((ViewGroup) target.getParent()).getWidth() - leftSpacing)));
    }
}
