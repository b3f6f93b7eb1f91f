/*
 * Fades and shrinks a view while moving it vertically: it dips 60 down, then ends translated by
 * minus its bottom, so a bottom of 500 ends at -500, with its bottom edge at the parent's top.
 */
package view.animation;

import android.view.View;

import animation.PropertyAnimator;
import animator.BaseViewAnimator;

public class SlideDownFadeAnimator extends BaseViewAnimator {
    @Override // animator.BaseViewAnimator
    public void prepare(View target) {
        int topSpacing = target.getBottom();
        animatorSet.playTogether(PropertyAnimator.ofFloat(target, "alpha", 1.0f, 1.0f, 0.0f), PropertyAnimator.ofFloat(target, "scaleX", 1.0f, 0.475f, 0.1f), PropertyAnimator.ofFloat(target, "scaleY", 1.0f, 0.475f, 0.1f), PropertyAnimator.ofFloat(target, "translationY", 0.0f, 60.0f, (float) (-topSpacing)));
    }
}
