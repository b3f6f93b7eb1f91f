/*
 * Shrinks a view to nothing while fading it out: alpha drops from 1 to 0 by the middle keyframe,
 * and both scales go 1, 0.3, 0 together.
 */
package view.animation;

import android.view.View;

import animation.PropertyAnimator;
import animator.BaseViewAnimator;

public class ScaleFadeOutAnimator extends BaseViewAnimator {
    @Override // animator.BaseViewAnimator
    public void prepare(View target) {
        animatorSet.playTogether(PropertyAnimator.ofFloat(target, "alpha", 1.0f, 0.0f, 0.0f), PropertyAnimator.ofFloat(target, "scaleX", 1.0f, 0.3f, 0.0f), PropertyAnimator.ofFloat(target, "scaleY", 1.0f, 0.3f, 0.0f));
    }
}
