package handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrito.base.fragment.loyalty.CommonLoyaltyFragment;

/**
 * The loyalty page's web view client: the progress cover goes once a page has loaded; links the widget opens
 * (mail, phone, other apps) go to the device, web links stay in the page.
 */
public final class LoyaltyWebViewClient extends WebViewClient {
    private final CommonLoyaltyFragment fragment;

    public LoyaltyWebViewClient(CommonLoyaltyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Null-checked, so a page that finishes after the progress view has gone does not throw.
        if (fragment.progressView != null) fragment.progressView.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        // Returning false lets the web view load http, https and about pages itself.
        if ("http".equals(scheme) || "https".equals(scheme) || "about".equals(scheme)) return false;
        // Any other scheme, such as mail or phone, goes to the system. Returning true keeps the
        // web view from trying to load it itself.
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception ignored) {
            // no app takes the link
        }
        return true;
    }
}
