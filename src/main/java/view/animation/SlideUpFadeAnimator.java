/*
 * Fades and shrinks a view while it lifts 60, then moves down by the parent's height minus its
 * top; a height of 800 with a top of 200 ends at 600, putting its top edge at the parent's bottom.
 */
package view.animation;

import android.view.View;
import android.view.ViewGroup;

import animation.PropertyAnimator;
import animator.BaseViewAnimator;

public class SlideUpFadeAnimator extends BaseViewAnimator {
    @Override // animator.BaseViewAnimator
    public void prepare(View target) {
        int topSpacing = target.getTop();
        animatorSet.playTogether(PropertyAnimator.ofFloat(target, "alpha", 1.0f, 1.0f, 0.0f), PropertyAnimator.ofFloat(target, "scaleX", 1.0f, 0.475f, 0.1f), PropertyAnimator.ofFloat(target, "scaleY", 1.0f, 0.475f, 0.1f), PropertyAnimator.ofFloat(target, "translationY", 0.0f, -60.0f, (float) (((ViewGroup) target.getParent()).getHeight() - topSpacing)));
    }
}
