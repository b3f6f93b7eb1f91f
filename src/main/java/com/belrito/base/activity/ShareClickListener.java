/*
 * Click listener that goes back from a review list for kind 0, or shares the product on a theme 8
 * detail screen for any other kind. Sharing first logs the share to the analytics tracker, and to
 * Firebase when enabled. It then builds the link: an AppsFlyer invite link when that integration
 * is on, otherwise a web URL or a deep link as the app settings choose. With a thumbnail, the
 * image is loaded and shared with the link; without one, a plain-text chooser opens.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.share.LinkGenerator;
import com.appsflyer.share.ShareInviteHelper;
import com.belrito.BelritoApplication;
import com.belrito.base.model.AnalyticsEvent;
import com.belrito.base.model.Integration;
import com.belrito.base.model.Item;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.AnalyticsTracker;
import com.belrito.base.util.InviteLinkListener;
import com.belrito.base.util.RealmQueries;
import com.belrito.base.util.ShareImageTarget;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;

import io.realm.Realm;
import res.R;

import java.util.Objects;

/**
 * The constructor takes a BelritoBaseActivity, but each branch still casts target to the concrete
 * activity its kind needs.
 */
public final class ShareClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ShareClickListener(BelritoBaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            {
                CommonReviewListActivity r = (CommonReviewListActivity) target;
                r.onBackPressed();
            } break;
            default:
            {
                Theme8ProductDetailActivity r = (Theme8ProductDetailActivity) target;
                Item product = r.product;
                // tag holds the thumbnail URL. Whether it is null later decides between sharing
                // with an image and sharing text only.
                String tag = product.getSafeThumbnailUrl();
                // Throws NullPointerException if the analytics singleton is missing. The tracker
                // itself is fetched separately.
                Objects.requireNonNull(Analytics.getInstance());
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                AnalyticsEvent event = tracker.event;
                String name = product.getSafeName();
                Objects.requireNonNull(event);
                AnalyticsEvent.EventType shareType = AnalyticsEvent.EventType.SHARE;
                // The shared event object is overwritten field by field before logging, so every
                // field, ratio included, must be set here or an old value leaks in.
                event.eventType = shareType.toString();
                event.subjectType = AnalyticsEvent.EventSubject.PRODUCT.toString();
                event.subjectId = name;
                event.ratio = null;
                tracker.logEvent(event);
                // The same SHARE type is also logged against the product id and recorded as a
                // share, so one click produces several analytics entries.
                AnalyticsTracker.getInstance().logProductEvent(product.getSafeId(), shareType.toString());
                AnalyticsTracker shareTracker = AnalyticsTracker.getInstance();
                String productId = product.getSafeId();
                shareType.toString();
                shareTracker.logShare(productId);
                AnalyticsTracker firebaseTracker = AnalyticsTracker.getInstance();
                Objects.requireNonNull(firebaseTracker);
                // Firebase gets a "share" event with item_id. content_type is added only when the
                // product type is non-empty.
                if (Integration.isFirebaseEnabled()) {
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(product.getProductType())) {
                        bundle.putString("content_type", product.getProductType());
                    }
                    bundle.putString("item_id", product.getSafeId());
                    firebaseTracker.firebaseAnalytics.a.zza("share", bundle);
                }
                if (Integration.isAppsFlyerEnabled()) {
                    // The invite template comes from the AppsFlyer integration's templateId. The
                    // product's deep link travels as deep_link_value, with the channel set to
                    // mobile_share.
                    AppsFlyerLib.getInstance().setAppInviteOneLink(Integration.getIntegrationValue("appsflyer", "templateId"));
                    LinkGenerator generator = ShareInviteHelper.generateInviteUrl(BelritoApplication.instance.getApplicationContext());
                    generator.addParameter("deep_link_value", product.getDeepLinkUrl());
                    generator.setChannel("mobile_share");
                    // In this branch, sharing continues asynchronously in InviteLinkListener once
                    // the link is generated, and no chooser is opened here.
                    InviteLinkListener listener = new InviteLinkListener(product, r);
                    generator.generateLink(BelritoApplication.instance.getApplicationContext(), listener);
                } else {
                    // shareUrl stays empty when the chosen URL is null, so the shared text can end
                    // with just the name and a newline.
                    String shareUrl = "";
                    if (tag != null) {
                        String url;
                        // isShareWebUrl picks the product's web URL over its deep link. The same
                        // choice is made again in the text-only branch.
                        if (RealmQueries.getAppSettings(Realm.getDefaultInstance()).isShareWebUrl()) {
                            url = product.getUrl();
                        } else {
                            url = product.getDeepLinkUrl();
                        }
                        if (url != null) {
                            shareUrl = url;
                        }
                        // Loads the product image as a bitmap, then shares it with the link.
                        t.d_2 requestBuilder = t.h_2.i(r).l(String.class);
                        requestBuilder.n = tag;
                        requestBuilder.p = true;
                        t.b_2 bitmapRequest = requestBuilder.p();
                        x.a_2 decodeFormat = x.a_2.PREFER_ARGB_8888;
                        com.bumptech.glide.load.resource.bitmap.a_2 bitmapPool;
                        a0.b_2 arrayPool;
                        h0.n_2 downsampler = new h0.n_2(bitmapPool = bitmapRequest.F, arrayPool = bitmapRequest.E, decodeFormat);
                        h0.g_2 videoDecoder = new h0.g_2(new h0.p_2(), arrayPool, decodeFormat);
                        j0.b_2 wrappedDownsampler = new j0.b_2<>(new h0.n_2(bitmapPool, arrayPool, decodeFormat));
                        p0.a_2 decoderSet = bitmapRequest.m;
                        if (decoderSet != null) {
                            decoderSet.h = wrappedDownsampler;
                        }
                        h0.k_2 combinedDecoder = new h0.k_2(downsampler, videoDecoder);
                        if (decoderSet != null) {
                            decoderSet.i = combinedDecoder;
                        }
                        bitmapRequest.B = z.b_2.ALL;
                        // ShareImageTarget receives the request's result together with the
                        // product, shareUrl and activity to complete the share.
                        bitmapRequest.f(new ShareImageTarget(product, shareUrl, r));
                    } else {
                        String url;
                        if (RealmQueries.getAppSettings(Realm.getDefaultInstance()).isShareWebUrl()) {
                            url = product.getUrl();
                        } else {
                            url = product.getDeepLinkUrl();
                        }
                        if (url != null) {
                            shareUrl = url;
                        }
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        // With a null name, no EXTRA_TEXT is added, and the chooser is still shown
                        // with an empty text intent.
                        if (product.getSafeName() != null) {
                            intent.putExtra("android.intent.extra.TEXT", product.getSafeName() + "\n" + shareUrl);
                        }
                        intent.setType("text/plain");
                        // createChooser shows the app picker on every share, titled from the app's
                        // string resources.
                        r.startActivity(Intent.createChooser(intent, BelritoApplication.instance.getResources().getString(R.string.preview_button_title_tap_to_share)));
                    }
                }
            }
        }
    }
}
