// Stand-in for the banner view of the library the tree names banner.BannerView: a strip over a page, telling its
// listener when it is clicked. The listener type also has the loaded and collapsed callbacks that the tree's
// listeners take, and hears the start, end and cancel of a view animation. Every callback is optional.
package banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    private AnimatorListener listener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        if (listener != null) listener.onAdClicked(this);
        return super.performClick();
    }

    public interface AnimatorListener {
        default void onAnimationStart(BannerView view) {
        }

        default void onAnimationEnd(BannerView view) {
        }

        default void onAnimationCancel(BannerView view) {
        }

        default void onAdLoaded(BannerView view) {
        }

        default void onAdCollapsed(BannerView view) {
        }

        default void onAdClicked(BannerView view) {
        }
    }
}
