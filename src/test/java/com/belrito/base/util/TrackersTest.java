package com.belrito.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.util.Base64;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.catalog.ListSteps;
import com.belrito.checkout.CartSteps;
import com.belrito.theme8.activity.ProductSteps;
import com.belrito.theme8.activity.Theme8MainActivity;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;
import com.appsflyer.AppsFlyerLib;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.google.gson.JsonElement;

import app.analytics.RelevantBoxSdk;
import tracking.EventTrackerProvider;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Job 42: the store's trackers (Adjust, AppsFlyer, Facebook, RelevantBox) that its config turns on are set up at the
 * launcher's start from their settings; the product page's view, an add to basket, a share and an order placed through
 * the basket's web checkout reach each of them (the order once, with the basket's amount, also in the analytics record).
 */
@RunWith(RobolectricTestRunner.class)
public class TrackersTest extends StandInServersTest {
    /** The store's tracker integrations turned on in the config that the stand-in serves, as its owner would. */
    private static void turnOnTrackers() {
        List<String> trackers = List.of("adjust", "appsflyer", "fb", "relevantbox");
        for (JsonElement integration : backend.config().getAsJsonArray("integrations")) {
            if (trackers.contains(integration.getAsJsonObject().get("code").getAsString())) {
                integration.getAsJsonObject().addProperty("enabled", true);
            }
        }
        // a device grants the INTERNET permission of the manifest at install; Robolectric's is told so
        shadowOf(BelritoApplication.instance).grantPermissions(Manifest.permission.INTERNET);
        // the SDKs' own host settings put a closed port of this machine after their sub-domains
        // (https://launches.appsflyer@127.0.0.1:1/..., https://graph.@127.0.0.1:1/...): what they send stays here
        AppsFlyerLib.getInstance().setHost("", "appsflyer@127.0.0.1:1");
        FacebookSdk.setFacebookDomain("@127.0.0.1:1");
        // the SDKs' debug logs, which tell what each of them queues
        AppsFlyerLib.getInstance().setDebugLog(true);
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        // Logs from the set-up are dropped, so logged() only sees events queued after this point.
        ShadowLog.clear();
    }

    /** What the SDKs whose log tags start so have logged (each logs the events it queues). */
    private static String logged(String tag) {
        // Matching on the start of the tag also takes in tags that continue past the given text.
        return ShadowLog.getLogs().stream().filter(item -> item.tag.startsWith(tag)).map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    /** Waits until each tracker has the event: Adjust its token, AppsFlyer and Facebook their event names, RelevantBox its name. */
    private static void awaitEverywhere(String adjustToken, String appsFlyerEvent, String facebookEvent, String relevantBoxEvent) {
        // Adjust and AppsFlyer are waited for; the Facebook and RelevantBox checks then run once,
        // with no wait of their own.
        waitFor(() -> logged("Adjust").contains("(event'" + adjustToken + "')"));
        waitFor(() -> logged("AppsFlyer").contains("sendTrackingWithEvent: " + appsFlyerEvent));
        assertTrue(logged("FacebookSDK.AppEvents").contains("\"_eventName\":\"" + facebookEvent + "\""));
        // A null name skips RelevantBox, as for the order.
        if (relevantBoxEvent != null) assertTrue(relevantBoxEvents().contains("\"n\":\"" + relevantBoxEvent + "\""));
    }

    /** The events sent to the RelevantBox stand-in's collector, decoded. */
    private static String relevantBoxEvents() {
        return RelevantBoxSdk.instance.collectorPrimary.client.requests.stream()
                .map(url -> new String(Base64.decode(url.substring(url.indexOf("payload=") + 8), Base64.URL_SAFE), StandardCharsets.UTF_8))
                .collect(Collectors.joining("\n"));
    }

    @Test
    public void productViewAddToBasketShareAndOrderReachEachTracker() throws Exception {
        turnOnTrackers();
        Theme8ProductDetailActivity page = ProductSteps.openProduct("All", "Linen Shirt");
        awaitEverywhere("prv123", "af_content_view", "fb_mobile_content_view", "productDetail");

        ProductSteps.choose(page, 0, "S");
        ProductSteps.choose(page, 1, "White");
        ProductSteps.addToBasket(page);
        awaitEverywhere("add123", "af_add_to_cart", "fb_mobile_add_to_cart", "add_to_cart");

        page.findViewById(R.id.share).performClick();
        awaitEverywhere("shr123", "af_share", "fb_mobile_share", "share");

        // the drawer's Basket and its web checkout, paid: its thank-you page records the order
        String basketId = CommonFunctions.getBasketId();
        // The order count is read before checkout, so the check below proves the checkout adds
        // exactly one order.
        long orders = CartSteps.orderEvents();
        Theme8MainActivity home = (Theme8MainActivity) StandInServersTest.home.get();
        ListSteps.tapMenu(home, "Basket");
        CommonBasketActivity basket = CartSteps.open(shadowOf(home).getNextStartedActivity());
        CartSteps.pay(CartSteps.startCheckout(basket));

        assertEquals(orders + 1, CartSteps.orderEvents());
        // 29.9 is the basket's amount after the one shirt in size S, recorded with the basket's
        // id.
        assertTrue(Analytics.getInstance().getEvents().contains("order_created [cart, " + basketId + ", 29.9]"));
        awaitEverywhere("ord123", "af_purchase", "fb_mobile_purchase", null);
        assertTrue(basket.isFinishing());
    }

    @Test
    public void trackersThatAreOffAreNotSetUp() throws Exception {
        openHome();
        // This test leaves the served config as it is, so no tracker and no Adjust tokens are set
        // up.
        assertNull(EventTrackerProvider.getTracker());
        assertNull(AnalyticsTracker.getInstance().adjustTokens);
    }
}
