/*
 * Loads the loyalty fragment's fetched page. On success, the first result's text goes through
 * getLoyaltyHtml and into the web view on the UI thread. The stored shop's domain, over https, is
 * the base URL.
 */
package handlers;

import com.belrito.base.fragment.loyalty.CommonLoyaltyFragment;
import com.belrito.base.service.ResponseCallback;
import com.belrito.base.util.RealmQueries;

import io.realm.Realm;

/** The page fetched from the provider's androidUrl setting: used as the template, filled in and shown under the shop's origin. */
public final class RecommendationCallback implements ResponseCallback {
    private final CommonLoyaltyFragment fragment;

    public RecommendationCallback(CommonLoyaltyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(boolean success, Object... results) {
        // A failed fetch or a fragment without an activity ends here, and nothing is shown.
        if (!success || fragment.getActivity() == null) return;
        // A missing or null first result reaches getLoyaltyHtml as null.
        String html = results.length > 0 && results[0] != null ? results[0].toString() : null;
        fragment.getActivity().runOnUiThread(() -> {
            // The web view may already be gone when the posted step runs.
            if (fragment.webView == null) return;
            fragment.webView.loadDataWithBaseURL("https://" + RealmQueries.getShop(Realm.getDefaultInstance()).getShopDomain(),
                    fragment.getLoyaltyHtml(html), "text/html; charset=utf-8", "UTF-8", null);
        });
    }
}
