package com.belrito.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A web view that tells a listener when its content scrolls (used to hide a bottom bar on scroll). */
public class ObservableWebView extends WebView {
    /** Told the new and old scroll offsets. */
    public interface OnScrollChangedListener {
        void onScrollChanged(int left, int top, int oldLeft, int oldTop);
    }

    /**
     * Null until set, and then scrolls are not reported.
     */
    private OnScrollChangedListener onScrollChangedListener;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is kept. Setting another replaces it, and null stops the reports.
     */
    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        // The super call runs first so the web view's own scroll handling is done before the
        // listener hears of it.
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(left, top, oldLeft, oldTop);
        }
    }
}
