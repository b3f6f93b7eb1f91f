/*
 * Fades and shrinks a view while it first nudges 42 right, then moves left by its right
 * coordinate; a right of 300 ends at -300, placing its right edge at the parent's left.
 */
package view.animation;

import android.view.View;

import animation.PropertyAnimator;
import animator.BaseViewAnimator;

public class SlideLeftFadeAnimator extends BaseViewAnimator {
    @Override // animator.BaseViewAnimator
    public void prepare(View target) {
        int rightSpacing = target.getRight();
        animatorSet.playTogether(PropertyAnimator.ofFloat(target, "alpha", 1.0f, 1.0f, 0.0f), PropertyAnimator.ofFloat(target, "scaleX", 1.0f, 0.475f, 0.1f), PropertyAnimator.ofFloat(target, "scaleY", 1.0f, 0.475f, 0.1f), PropertyAnimator.ofFloat(target, "translationX", 0.0f, 42.0f, (float) (-rightSpacing)));
    }
}
