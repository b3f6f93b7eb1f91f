/*
 * Plays scale, horizontal offset and fade together: the view comes from the left by its right
 * coordinate and overshoots 48 pixels right. A right edge of 200 gives -200, 48, 0.
 */
package ui.animation;

import android.view.View;

import anim.EntranceAnimator;
import tween.PropertyTween;

public class RightSlideAnimator extends EntranceAnimator {

    @Override
    public void animate(View target) {
        animatorSet.playTogether(PropertyTween.ofFloat(target, "scaleX", .1f, .475f, 1f),
                PropertyTween.ofFloat(target, "scaleY", .1f, .475f, 1f),
                PropertyTween.ofFloat(target, "translationX", -target.getRight(), 48f, 0),
                PropertyTween.ofFloat(target, "alpha", 0, 1, 1f));
    }
}
