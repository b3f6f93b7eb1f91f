/*
 * Task with two jobs chosen by type. Type 0 looks up a CachedRecord for a URL through
 * RealmQueries, stores it on the page fragment and loads its prepared URL into the web view,
 * tracking the page when the record has a title. Any other type passes two CheckoutWebView cache
 * entries to CheckoutWebView.Companion.a.
 */
package app.fragment.callbacks;

import android.text.TextUtils;

import com.belrito.base.fragment.CommonPageFragment;
import com.belrito.base.model.CachedRecord;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;
import com.shopify.checkoutsheetkit.CheckoutWebView;

public final class PageLoadRunnable implements Runnable {

    /**
     * target and data are cast per branch: a fragment and a URL string for type 0, two cache
     * entries otherwise.
     */
    public final int type;
    public final Object target;
    public final Object data;

    public PageLoadRunnable(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                CommonPageFragment fragment = (CommonPageFragment) this.target;
                String url = (String) this.data;
                CachedRecord cachedRecord = RealmQueries.findCachedRecord(url);
                // The lookup result is stored even when it is null, so after type 0 runs, the
                // fragment's cachedRecord is the result of the latest lookup.
                fragment.cachedRecord = cachedRecord;
                // With no record, or a record with an empty URL, the web view stays on its current
                // page.
                if (cachedRecord != null && !TextUtils.isEmpty(cachedRecord.getUrl())) {
                    if (!TextUtils.isEmpty(fragment.cachedRecord.getTitle())) {
                        Analytics.getInstance().trackPage(fragment.cachedRecord);
                    }
                    fragment.webView.loadUrl(CommonFunctions.prepareUrl(fragment.cachedRecord.getUrl(), true));
                }
                break;
            } default: {
                CheckoutWebView.Companion companion = CheckoutWebView.Companion;
                CheckoutWebView.CheckoutWebViewCacheEntry checkoutWebViewCacheEntry1 = (CheckoutWebView.CheckoutWebViewCacheEntry) target;
                CheckoutWebView.CheckoutWebViewCacheEntry checkoutWebViewCacheEntry2 = (CheckoutWebView.CheckoutWebViewCacheEntry) data;

                companion.a(checkoutWebViewCacheEntry1, checkoutWebViewCacheEntry2);
                break;
            }
        }
    }
}
