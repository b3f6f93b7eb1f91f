/*
 * Plays fade, scale and vertical offset together, so the view rises from below its parent's bottom
 * edge, overshoots 60 pixels up and settles at rest.
 */
package ui.animation;

import android.view.View;
import android.view.ViewGroup;

import anim.EntranceAnimator;
import tween.PropertyTween;

public class ParentSlideAnimator extends EntranceAnimator {

    @Override
    public void animate(View target) {
        // The parent is cast to ViewGroup and must already be laid out; a parent height of 800 and
        // a top of 500 start the view 300 pixels down.
        final int yPos = ((ViewGroup) target.getParent()).getHeight();
        int topBottomDiff = yPos - target.getTop();

        animatorSet.playTogether(PropertyTween.ofFloat(target, "alpha", 0, 1, 1f),
                PropertyTween.ofFloat(target, "scaleX", .1f, .475f, 1f),
                PropertyTween.ofFloat(target, "scaleY", .1f, .475f, 1f),
                PropertyTween.ofFloat(target, "translationY", topBottomDiff, -60f, 0));
    }
}
