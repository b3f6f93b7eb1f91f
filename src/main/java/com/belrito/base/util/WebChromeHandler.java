package com.belrito.base.util;

import android.view.View;
import android.webkit.WebChromeClient;

/** A web page's chrome client that tells its screen when page content enters or leaves fullscreen. */
public class WebChromeHandler extends WebChromeClient {
    /** Told when web content (a video) goes fullscreen or comes back. */
    public interface FullscreenListener {
        void onFullscreenChanged(boolean fullscreen);
    }

    /**
     * May be null, and then fullscreen changes go unreported.
     */
    private final FullscreenListener listener;

    public WebChromeHandler(FullscreenListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // The fullscreen view and its callback are neither kept nor shown here; only the listener
        // reacts.
        if (listener != null) {
            listener.onFullscreenChanged(true);
        }
    }

    @Override
    public void onHideCustomView() {
        if (listener != null) {
            listener.onFullscreenChanged(false);
        }
    }
}
