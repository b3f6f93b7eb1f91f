// Stand-in for the banner view of the library the tree names banner.BannerView: a strip over a page that can be
// closed, telling its listener when it has loaded, collapsed or been clicked; the same listener type also hears the
// start, end and cancel of a view animation. Every callback is optional.
package banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    private AnimatorListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AnimatorListener listener) {
        this.listener = listener;
    }

    /** Shows the banner and reports it loaded. */
    public void show() {
        setVisibility(View.VISIBLE);
        if (listener != null) listener.onAdLoaded(this);
    }

    /** Closes the banner; the listener hears of it once it is gone. */
    public void collapse() {
        setVisibility(View.GONE);
        if (listener != null) listener.onAdCollapsed(this);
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
