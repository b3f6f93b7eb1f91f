// Stand-in: the animation that AndroidViewAnimations plays on a view (the tree's name), and the listener of its
// start, end and cancel.
package animator;

import android.view.View;

public final class BannerView {
    public final View target;

    public BannerView(View target) {
        this.target = target;
    }

    public interface AnimatorListener {
        void onAnimationStart(BannerView animation);

        void onAnimationEnd(BannerView animation);

        void onAnimationCancel(BannerView animation);
    }
}
