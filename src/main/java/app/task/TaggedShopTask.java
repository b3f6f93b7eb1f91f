/*
 * Runs one of two deferred jobs picked by kind. Kind 0 hands a Format and a DecoderReuseEvaluation
 * to the listener's b object. Every other kind handles the result of a storefront localization
 * query for a ProductService. A successful, error-free response stores the countries, their
 * comma-joined codes, the current country and the currency on the application singleton, and
 * collects menu types from Realm. It then starts showcase, review, basket, collection and product
 * loading, and calls finishLoading only if no pending task is left. A failed or error-carrying
 * response is logged and passed to the service's optional error handler with a RetryCallback.
 */
package app.task;

import android.text.TextUtils;

import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.belrito.BelritoApplication;
import com.belrito.base.model.Integration;
import com.belrito.base.model.Menu;
import com.belrito.base.model.AddressInfo;
import com.belrito.base.service.ApiLogger;
import com.belrito.base.service.EmptyBasketCallback;
import com.belrito.base.service.ProductService;
import com.belrito.base.service.CategoryService;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.ModelMapper;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import graph.GraphCallResult;
import graph.GraphResponse;
import graph.Storefront;

import playback.PlaybackUtil;

import retry.RetryCallback;

import app.fragment.callbacks.ServiceResponseCallback;
import app.player.CollectionsCallback;

public final class TaggedShopTask implements Runnable {
    /**
     * Selects the branch in run: 0 for the listener call, any other value for the shop setup; the
     * three Object fields below are cast according to it.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * kind comes last in the parameter list although it is the first field; a target, argument or
     * extra that does not match the chosen branch fails with ClassCastException only when run
     * executes.
     */
    public TaggedShopTask(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                com.google.android.exoplayer2.audio.a_2.a_3 rendererListener = (com.google.android.exoplayer2.audio.a_2.a_3) this.target;
                com.google.android.exoplayer2.Format format = (com.google.android.exoplayer2.Format) this.argument;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) this.extra;
                com.google.android.exoplayer2.audio.a_2 audioRenderer = rendererListener.b;
                int eventPosition = PlaybackUtil.SDK_INT;
                audioRenderer.Z(format);
                rendererListener.b.N(format, evaluation);
                return;
            }
            default: {
                ProductService productService = (ProductService) this.target;
                GraphCallResult response = (GraphCallResult) this.argument;
                Storefront.QueryRootQuery localGet = (Storefront.QueryRootQuery) this.extra;
                // Throws NullPointerException if the target is null, before any field of the
                // service is read.
                Objects.requireNonNull(productService);
                // Used as a flag that turns 1 once any menu type equals SHOWCASE; it decides below
                // whether loadShowcases is called.
                int showcase = 0;
                // A result that is not a Success goes to the final else, which logs and reports
                // exactly like a Success carrying errors.
                if (response instanceof GraphCallResult.Success) {
                    GraphCallResult.Success success = (GraphCallResult.Success) response;
                    GraphResponse data = success.response;
                    // When the response reports errors nothing on the application or the service
                    // is updated; the error is logged and, if an error handler is set, passed to
                    // it with a RetryCallback built on this service.
                    if (data.hasErrors) {
                        ApiLogger.logError(localGet, response, "Shopify", "getCurrency", null);
                        Exception ex = new Exception();
                        if (productService.errorHandler != null) {
                            productService.errorHandler.handleError(productService, ex, 0, new RetryCallback(productService));
                        }
                    } else {
                        // Countries and their codes are replaced only when at least one available
                        // country is listed; with a null or empty list the application keeps its
                        // previous values.
                        if (((Storefront.QueryRoot) data.data).getLocalization().getAvailableCountries() != null && ((Storefront.QueryRoot) data.data).getLocalization().getAvailableCountries().size() > 0) {
                            BelritoApplication application = BelritoApplication.instance;
                            List<Storefront.Country> countries = ((Storefront.QueryRoot) data.data).getLocalization().getAvailableCountries();
                            ArrayList<AddressInfo> countryList = new ArrayList<>();
                            for (Storefront.Country country : countries) {
                                countryList.add(ModelMapper.toAddressInfo(country));
                            }
                            application.availableCountries = countryList;
                            // the codes a picked place's country is checked against (PlaceResultHandler)
                            ArrayList<String> countryCodes = new ArrayList<>();
                            for (AddressInfo country : countryList) {
                                countryCodes.add(country.getCountry());
                            }
                            // The codes are joined with commas and no spaces, so codes A and B
                            // give "A,B".
                            application.availableCountryCodes = TextUtils.join(",", countryCodes);
                        }

                        // The current country is set on every error-free response, even when no
                        // available countries were listed.
                        BelritoApplication.instance.currentCountry = ModelMapper.toAddressInfo((Storefront.Country) ((Storefront.QueryRoot) data.data).getLocalization().get("country"));

                        // The current currency is stored as JSON from the service's Gson under
                        // currentCurrency; apply writes it asynchronously.
                        BelritoApplication.instance.preferences.edit().putString("currentCurrency", productService.getGson().toJson(BelritoApplication.instance.getCurrentCurrency())).apply();

                        System.currentTimeMillis();

                        // Menu rows are read from the default Realm sorted by sortOrder ascending,
                        // and each row's getTypeOrEmpty value is appended to menuTypes.
                        Realm client = Realm.getDefaultInstance();
                        client.f();
                        RealmQuery query = new RealmQuery<>(client, Menu.class);
                        client.f();
                        query.sort("sortOrder", Sort.ASCENDING);
                        query.e("type");
                        RealmResults results = query.c();

                        Iterator itRealmObjects = results.iterator();
                        while (itRealmObjects.hasNext()) {
                            Menu menu = (Menu) itRealmObjects.next();
                            // Nothing here clears menuTypes, so each run adds the current types to
                            // whatever it already holds.
                            productService.menuTypes.add(menu.getTypeOrEmpty());
                        }

                        // The loop does not stop at the first SHOWCASE match, and a null entry
                        // makes requireNonNull throw.
                        for (String event : productService.menuTypes) {
                            Objects.requireNonNull(event);
                            if (!event.equals("SHOWCASE")) {
                                continue;
                            }
                            showcase = 1;
                        }

                        if (!TextUtils.isEmpty(productService.appKey)) {
                            String appKey = productService.appKey;
                            BelritoApplication.instance.appKeys.add(appKey);
                        }

                        if (showcase != 0) {
                            productService.loadShowcases();
                        }

                        // Review settings are loaded only when both reviews and review sorting are
                        // enabled in Integration.
                        if (Integration.isReviewEnabled() && Integration.isReviewSortEnabled()) {
                            productService.loadReviewSettings();
                        }

                        // Restore the saved basket (product id -> quantity)
                        LinkedHashMap<String, Integer> params = new LinkedHashMap<>();
                        if (productService.preferences != null) {
                            // With no saved basket an empty JSON object is parsed, so params stays
                            // empty. For {"p1":2,"p2":1} params maps p1 to 2 and p2 to 1 in the
                            // order keys() returns them; a string that is not valid JSON is
                            // printed and leaves params empty.
                            String basketObj = productService.preferences.getString("basketItems", new JSONObject().toString());
                            try {
                                JSONObject json = new JSONObject(basketObj);
                                Iterator iter = json.keys();
                                while (iter.hasNext()) {
                                    String key = (String) iter.next();
                                    params.put(key, (Integer) json.get(key));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // A restored basket goes to syncBasketItems with a ServiceResponseCallback
                        // tagged 1; an empty one instead makes initBasket start from the id
                        // getBasketId returns.
                        if (!params.isEmpty()) {
                            CategoryService.syncBasketItems(params, new ServiceResponseCallback(productService, 1));
                        } else {
                            CategoryService.initBasket(CommonFunctions.getBasketId(),
                                    EmptyBasketCallback.INSTANCE);
                        }

                        // Each pending name is added at most once and is registered before its
                        // load is started.
                        if (!productService.pendingTasks.contains("needCollection")) {
                            productService.pendingTasks.add("needCollection");
                        }
                        CategoryService.loadCollections(productService.collectionIds,
                                new CollectionsCallback(productService));

                        if (!productService.pendingTasks.contains("needProducts")) {
                            productService.pendingTasks.add("needProducts");
                        }
                        ProductService.loadProducts(new com.facebook.login.q_2(productService, 4), null);
                        // finishLoading runs here only if pendingTasks is already empty at this
                        // check, which needs both entries just added to have been removed by then.
                        if (productService.pendingTasks.size() == 0) {
                            productService.finishLoading();
                        }
                    }
                } else {
                    // Non-Success results are logged under the same getCurrency label and handed
                    // to the optional error handler with a RetryCallback.
                    ApiLogger.logError(localGet, response, "Shopify", "getCurrency", null);
                    Exception ex = new Exception();
                    if (productService.errorHandler != null) {
                        productService.errorHandler.handleError(productService, ex, 0, new RetryCallback(productService));
                    }
                }
                return;
            }
        }
    }
}
