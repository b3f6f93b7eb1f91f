/*
 * Drives search from a search view as the user types or submits. A submit resets the page and, for
 * non-empty text, stores the query and refreshes the results. Each text change also resets the
 * page and makes sure suggestions are showing. Empty text sends a c9.d_2 with a null field a;
 * other text fetches suggestions from the first enabled integration among SearchSpring, Boost,
 * Searchanise and the Shopify filter, all reporting to one DispatchingResponseCallback in mode 1.
 */
package com.belrito.base.activity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.SearchView;

import com.belrito.BelritoApplication;
import com.belrito.base.model.Integration;
import com.belrito.base.service.IntegrationSearchService;
import com.belrito.base.service.PredictiveSearchCallback;
import com.belrito.base.service.PredictiveSearchDefinition;
import com.belrito.base.service.SearchJsonRequest;
import com.belrito.base.util.CommonFunctions;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final IntegrationSearchFilterActivity activity;

    public SearchQueryListener(IntegrationSearchFilterActivity integrationSearchFilterActivity) {
        this.activity = integrationSearchFilterActivity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The page resets even for empty text, and returning true marks the submit as handled, so
        // the search view takes no default action.
        this.activity.currentPage = 0;
        if (!TextUtils.isEmpty(query)) {
            this.activity.setSearchQuery(query);
            this.activity.refreshContent();
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        this.activity.currentPage = 0;
        if (!this.activity.suggestionsVisible) {
            this.activity.showSuggestions();
        }
        if (TextUtils.isEmpty(query)) {
            yf.c_2 eventBus = yf.c_2.b();
            c9.d_2 event = new c9.d_2();
            event.a = null;
            eventBus.f(event);
        } else {
            Context context = this.activity.getActivityContext();
            String collectionId = this.activity.collectionId;
            DispatchingResponseCallback responseCallback = new DispatchingResponseCallback(this, 1);
            // SearchSpring and Boost use the key resolved from the collection id, while
            // Searchanise receives the raw collection id.
            String searchKey = CommonFunctions.resolveSearchKey(collectionId);
            if (Integration.isSearchSpringEnabled()) {
                String url = IntegrationSearchService.buildSearchUrl(query, searchKey);
                HashMap params = c.a_2.b("siteId", Integration.getSearchSpringSiteId(), "query", query);
                // The map, with a suggestionCount of 4 added, becomes the request's JSON body.
                params.put("suggestionCount", 4);
                JSONObject jSONObject = new JSONObject(params);
                SearchJsonRequest request = new SearchJsonRequest(1, url, jSONObject, new l3.c0_2(responseCallback, url), new SearchCallbackAdapter(url, responseCallback));
                // Queued requests selected by k3.d_2.l are cancelled before the new request is
                // added.
                IntegrationSearchService.getRequestQueue().cancelAll(k3.d_2.l);
                IntegrationSearchService.getRequestQueue().add(request);
            } else if (Integration.isBoostSearchEnabled()) {
                IntegrationSearchService.fetchSuggestions(IntegrationSearchService.buildSearchUrl(query, searchKey), responseCallback);
            } else if (Integration.isSearchaniseEnabled()) {
                IntegrationSearchService.fetchSuggestions(IntegrationSearchService.buildSearchUrl(query, collectionId), responseCallback);
            } else if (Integration.isShopifyFilterEnabled()) {
                // Asks for collection, product and query suggestions matched against title, body,
                // product type, author, vendor, tag, and variant title, SKU and barcode.
                Activity activity = (Activity) context;
                ArrayList types = new ArrayList();
                types.add(v9.o_2.u8_2.COLLECTION);
                types.add(v9.o_2.u8_2.PRODUCT);
                types.add(v9.o_2.u8_2.QUERY);
                ArrayList fields = new ArrayList();
                fields.add(v9.o_2.va_2.TITLE);
                fields.add(v9.o_2.va_2.BODY);
                fields.add(v9.o_2.va_2.PRODUCT_TYPE);
                fields.add(v9.o_2.va_2.AUTHOR);
                fields.add(v9.o_2.va_2.VENDOR);
                fields.add(v9.o_2.va_2.TAG);
                fields.add(v9.o_2.va_2.VARIANTS_TITLE);
                fields.add(v9.o_2.va_2.VARIANTS_SKU);
                fields.add(v9.o_2.va_2.VARIANTS_BARCODE);
                v9.o_2.ha_2 searchQuery = v9.o_2.b(CommonFunctions.getQueryContext(), new PredictiveSearchDefinition(query, fields, types));
                v9.l_2 graphCall = BelritoApplication.instance.getGraphClient().c(searchQuery);
                PredictiveSearchCallback callback = new PredictiveSearchCallback(searchQuery, activity, responseCallback);
                ((w9.f_2) graphCall).c(callback);
            }
        }
        // Returns true for every change, whichever branch ran, including when no integration is
        // enabled and nothing is fetched.
        return true;
    }
}
