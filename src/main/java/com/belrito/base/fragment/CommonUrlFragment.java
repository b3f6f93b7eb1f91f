package com.belrito.base.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.belrito.R;
import com.belrito.base.activity.ReviewSubmitClickListener;
import com.belrito.base.activity.ShareUrlClickListener;
import com.belrito.base.activity.ToolbarClickListener;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.WebChromeHandler;

import java.util.ArrayList;

import app.fragment.callbacks.ForwardClickListener;
import app.fragment.callbacks.FullscreenCallback;
import app.fragment.callbacks.UrlWebViewClient;

/**
 * The page of a URL menu: the web page of the argument "url" in a web view, with back, forward, share and open-in-browser buttons.
 * Shop links (products, collections, cart, account, blogs, orders) open the app's own screens (UrlWebViewClient).
 */
public class CommonUrlFragment extends BaseFragment {
    /**
     * These fields are public for the click listeners and the web view client that drive the page.
     */
    public WebView webView;
    public View progressView;
    public View overlayView;
    public ImageView backButton;
    public ImageView forwardButton;
    public boolean isLoading;
    /** The links already routed to an app screen: loaded in the web view when met again. */
    public final ArrayList<String> pages = new ArrayList<>();
    public String lastUrl;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_url, container, false);
        webView = view.findViewById(R.id.webView);
        progressView = view.findViewById(R.id.progressView);
        overlayView = view.findViewById(R.id.overlayView);
        backButton = view.findViewById(R.id.backIv);
        forwardButton = view.findViewById(R.id.forwardIv);
        backButton.setOnClickListener(new ToolbarClickListener(this, 2));
        forwardButton.setOnClickListener(new ForwardClickListener(this));
        view.findViewById(R.id.shareIv).setOnClickListener(new ShareUrlClickListener(this, 1));
        view.findViewById(R.id.openIv).setOnClickListener(new ReviewSubmitClickListener(this, 2));
        // JavaScript and DOM storage are turned on for every loaded page. The annotation above
        // silences the lint warning about JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new UrlWebViewClient(this));
        webView.setWebChromeClient(new WebChromeHandler(new FullscreenCallback(this)));
        // With no arguments or no "url" nothing is loaded and the page stays blank. lastUrl keeps
        // the raw argument, and the web view gets the result of prepareUrl.
        lastUrl = getArguments() == null ? null : getArguments().getString("url");
        if (lastUrl != null) webView.loadUrl(CommonFunctions.prepareUrl(lastUrl, true));
        return view;
    }

    /** The screen the fragment is shown in, for starting other screens. */
    public Context baseContext() {
        // Throws IllegalStateException when the fragment is not attached.
        return requireActivity();
    }

    /** The back and forward buttons follow the web view's history. */
    public void updateNavigation() {
        // The buttons do not follow the history by themselves, so this has to run whenever the
        // history may have changed.
        backButton.setEnabled(webView.canGoBack());
        forwardButton.setEnabled(webView.canGoForward());
    }
}
