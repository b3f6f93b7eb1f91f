/*
 * Plays scale, vertical offset and fade together on the inherited set. The view grows from 0.1
 * through 0.475 to full size. It also moves from above by its bottom coordinate, overshoots 60
 * pixels down, and settles; a bottom of 300 gives -300, 60, 0.
 */
package ui.animation;

import android.view.View;

import anim.EntranceAnimator;
import tween.PropertyTween;

public class BottomSlideAnimator extends EntranceAnimator {

    @Override
    public void animate(View target) {
        animatorSet.playTogether(PropertyTween.ofFloat(target, "scaleX", .1f, .475f, 1f),
                PropertyTween.ofFloat(target, "scaleY", .1f, .475f, 1f),
                PropertyTween.ofFloat(target, "translationY", -target.getBottom(), 60f, 0),
                PropertyTween.ofFloat(target, "alpha", 0, 1, 1f));
    }
}
