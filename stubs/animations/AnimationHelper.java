// Stand-in: AndroidViewAnimations' YoYo (com.daimajia.androidanimations) under the tree's name: with(type) gives a
// builder whose duration and listeners the tree sets as fields, and playOn(view) plays it through YoYo.
package animations;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.List;

import animator.BannerView;

public final class AnimationHelper {
    private AnimationHelper() {
    }

    public static Builder with(AnimationType type) {
        return new Builder(type);
    }

    public static final class Builder {
        public final AnimationType type;
        public int duration = 1000;
        public final List<BannerView.AnimatorListener> listeners = new ArrayList<>();

        Builder(AnimationType type) {
            this.type = type;
        }

        public BannerView playOn(View view) {
            BannerView animation = new BannerView(view);
            YoYo.with(type.technique).duration(duration).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    for (BannerView.AnimatorListener listener : listeners) listener.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    for (BannerView.AnimatorListener listener : listeners) listener.onAnimationEnd(animation);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    for (BannerView.AnimatorListener listener : listeners) listener.onAnimationCancel(animation);
                }

                // Repeats are not passed on to the tree's listeners here: their listener type has
                // only start, end and cancel callbacks.
                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            }).playOn(view);
            return animation;
        }
    }
}
