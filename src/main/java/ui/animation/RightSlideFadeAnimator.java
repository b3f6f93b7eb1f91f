/*
 * Plays scale, horizontal offset and fade together. The view starts to the right by its width plus
 * right padding, then overshoots 48 pixels left. A width of 100 and padding of 8 give 108, -48, 0.
 */
package ui.animation;

import android.view.View;

import anim.EntranceAnimator;
import tween.PropertyTween;

public class RightSlideFadeAnimator extends EntranceAnimator {

    @Override
    public void animate(View target) {
        animatorSet.playTogether(PropertyTween.ofFloat(target, "scaleX", .1f, .475f, 1f),
                PropertyTween.ofFloat(target, "scaleY", .1f, .475f, 1f),
                PropertyTween.ofFloat(target, "translationX", target.getWidth() + target.getPaddingRight(), -48f, 0),
                PropertyTween.ofFloat(target, "alpha", 0, 1, 1f));
    }
}
