package com.belrito.base.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.ActivityActionClickListener;
import com.belrito.base.activity.ShareOrOpenClickListener;
import com.belrito.base.activity.TabbarActionClickListener;
import com.belrito.base.model.CachedRecord;
import com.belrito.base.service.CategoryService;
import com.belrito.base.service.PageQueryBuilder;
import com.belrito.base.service.PageResponseCallback;
import com.belrito.base.service.ResultCallback;
import com.belrito.base.util.CommonFunctions;
import com.shopify.buy3.Storefront;

import java.util.Collections;

import app.data.mapping.CallbackRunner;
import app.fragment.callbacks.BackClickListener;

/**
 * A shop page (Storefront page of the argument "pageId", or of a PAGE menu's shop link "url"): the page is loaded and kept as a cached record, then its
 * web address shows in the web view (CallbackRunner, PageLoadRunnable), with back, forward, share and
 * open-in-browser buttons.
 */
public class CommonPageFragment extends BaseFragment {
    public static int defaultState;
    public static int DEFAULT_VALUE;

    public WebView webView;
    public View overlayView;
    public boolean isAnimating;
    public CachedRecord cachedRecord;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_url, container, false);
        webView = view.findViewById(R.id.webView);
        overlayView = view.findViewById(R.id.overlayView);
        // JavaScript is turned on so the shop page's own scripts run in the web view.
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link taps inside this web view rather than handing
        // them to a browser.
        webView.setWebViewClient(new WebViewClient());
        view.findViewById(R.id.backIv).setOnClickListener(new BackClickListener(this, 0));
        view.findViewById(R.id.forwardIv).setOnClickListener(new TabbarActionClickListener(this, 2));
        view.findViewById(R.id.shareIv).setOnClickListener(new ActivityActionClickListener(this, 3));
        view.findViewById(R.id.openIv).setOnClickListener(new ShareOrOpenClickListener(this, 1));
        // Either argument may be missing, and pageId wins when both are given. With neither,
        // nothing is loaded and the web view stays empty.
        String pageId = getArguments() == null ? null : getArguments().getString("pageId");
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (pageId != null) {
            CategoryService.fetchPages(Collections.singletonList(pageId), new CallbackRunner(this, pageId));
        } else if (url != null) {
            // a PAGE menu names its page by the page's shop link (/pages/<handle>): the page of that handle is kept
            Storefront.QueryRootQuery query = Storefront.query(CommonFunctions.getStorefrontContext(), new PageQueryBuilder(Uri.parse(url).getLastPathSegment()));
            BelritoApplication.instance.getGraphClient().queryGraph(query).enqueue(new PageResponseCallback(new ResultCallback() {
                @Override
                public void onResult(boolean success, Object... results) {
                    // The page is cached under its own id, the same key the pageId path uses. A
                    // failed query, or an answer after the fragment left, is dropped and the page
                    // stays blank.
                    if (success && isAdded()) new CallbackRunner(CommonPageFragment.this, ((Storefront.Page) results[0]).getId().value).onRequestComplete(true, results);
                }
            }));
        }
        return view;
    }
}
