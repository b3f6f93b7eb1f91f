/*
 * An OkHttp interceptor that adds a fixed set of headers to every outgoing request. App, bundle,
 * locale, zone and visitor values are read from the application object on each call, API and
 * channel values are constants, and device strings are captured once at construction. Null or
 * empty device strings are sent as the literal text "null", so each device header is always
 * present. If building the full set throws, it falls back to a smaller header set, logs the
 * exception with that request, and proceeds with it.
 */
package app.net;

import android.text.TextUtils;

import com.belrito.BelritoApplication;
import com.belrito.base.service.ApiLogger;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

public final class ApiHeadersInterceptor implements Interceptor {
    /**
     * Constructor-captured values; only the application object is queried per request, so its
     * getters can return fresh values while the device strings stay fixed.
     */
    public final BelritoApplication $this_run;
    public final String $bundle;
    public final String $deviceId;
    public final String $fingerprint;
    public final String $hardware;
    public final String $model;
    public final String $manufacturer;
    public final String $product;
    public final String $brand;
    public final String $host;
    public final String $system;

    public ApiHeadersInterceptor(BelritoApplication belritoApplication, String bundle, String deviceId, String fingerprint, String hardware, String model, String manufacturer, String product, String brand, String host, String system) {
        this.$this_run = belritoApplication;
        this.$bundle = bundle;
        this.$deviceId = deviceId;
        this.$fingerprint = fingerprint;
        this.$hardware = hardware;
        this.$model = model;
        this.$manufacturer = manufacturer;
        this.$product = product;
        this.$brand = brand;
        this.$host = host;
        this.$system = system;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        BelritoApplication belritoApplication = this.$this_run;
        Request request = chain.request();
        Request newRequest;
        try {
            // addHeader appends instead of replacing, so a header already on the request would end
            // up with two values.
            Request.Builder builder = request.newBuilder()
                    .addHeader("x-redirect-uri", "storefront.example")
                    .addHeader("x-shopney-api-version", "2.2")
                    .addHeader("x-shopney-app-version", belritoApplication.getAppVersion())
                    .addHeader("x-shopney-bundle", belritoApplication.getBundleId())
                    .addHeader("x-shopney-bundle-version", belritoApplication.getBundleVersion())
                    .addHeader("x-shopney-channel", "android")
                    .addHeader("x-shopney-locale", belritoApplication.getLocale())
                    .addHeader("x-shopney-zone", belritoApplication.getZone())
                    .addHeader("x-shopney-vdid", belritoApplication.getVisitorDeviceId());
            String buskVersion = null;
            try {
                buskVersion = "18.1.0";
            } catch (Exception ignored) {
            }
            // TextUtils.isEmpty is true for both null and "", and both become the text "null".
            Request.Builder builder2 = builder.addHeader("x-shopney-shopify-busk-version",
                    TextUtils.isEmpty(buskVersion) ? "null" : buskVersion);
            String apiVersion = null;
            try {
                apiVersion = "2024-10";
            } catch (Exception ignored) {
            }
            newRequest = builder2.addHeader("x-shopney-shopify-api-version", TextUtils.isEmpty(apiVersion) ? "null" : apiVersion)
                    .addHeader("x-shopney-shopify-api-number", belritoApplication.getShopifyApiNumber())
                    .addHeader("x-shopney-bnd", this.$bundle)
                    .addHeader("x-shopney-dvc", TextUtils.isEmpty(this.$deviceId) ? "null" : this.$deviceId)
                    .addHeader("x-shopney-fp", TextUtils.isEmpty(this.$fingerprint) ? "null" : this.$fingerprint)
                    .addHeader("x-shopney-hw", TextUtils.isEmpty(this.$hardware) ? "null" : this.$hardware)
                    .addHeader("x-shopney-mdl", TextUtils.isEmpty(this.$model) ? "null" : this.$model)
                    .addHeader("x-shopney-mfr", TextUtils.isEmpty(this.$manufacturer) ? "null" : this.$manufacturer)
                    .addHeader("x-shopney-pdr", TextUtils.isEmpty(this.$product) ? "null" : this.$product)
                    .addHeader("x-shopney-brd", TextUtils.isEmpty(this.$brand) ? "null" : this.$brand)
                    .addHeader("x-shopney-hst", TextUtils.isEmpty(this.$host) ? "null" : this.$host)
                    .addHeader("x-shopney-sysprop", TextUtils.isEmpty(this.$system) ? "null" : this.$system)
                    .build();
        } catch (Exception e) {
            // Fall back to the basic header set and report the failure
            newRequest = chain.request().newBuilder()
                    .addHeader("x-redirect-uri", "storefront.example")
                    .addHeader("x-shopney-api-version", "2.2")
                    .addHeader("x-shopney-app-version", belritoApplication.getAppVersion())
                    .addHeader("x-shopney-bundle", belritoApplication.getBundleId())
                    .addHeader("x-shopney-bundle-version", belritoApplication.getBundleVersion())
                    .addHeader("x-shopney-channel", "android")
                    .build();
            // Logged after building, so the log receives the reduced request that is actually
            // sent.
            ApiLogger.logError(newRequest, e.toString(), "Storefront", "StorefrontHeadersException", null);
        }
        return chain.proceed(newRequest);
    }
}
