/*
 * Scales the view from 0.45 to full size while it fades in from transparent, with all three tweens
 * started together.
 */
package ui.animation;

import android.view.View;

import anim.EntranceAnimator;
import tween.PropertyTween;

public class PopInAnimator extends EntranceAnimator {

    @Override
    public void animate(View target) {
        animatorSet.playTogether(
                PropertyTween.ofFloat(target, "scaleX", .45f, 1f),
                PropertyTween.ofFloat(target, "scaleY", .45f, 1f),
                PropertyTween.ofFloat(target, "alpha", 0, 1f));
    }
}
