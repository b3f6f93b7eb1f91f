/*
 * Runs one of four deferred actions chosen by the integer kind, casting the loosely typed target
 * and argument to the types that action expects. Kind 0 hands format data to a DRM session holder.
 * Kind 1 handles a finished checkout: it reports the order once to each enabled analytics
 * integration, clears the active checkout and then shows a thank-you dialog or an order success
 * page. Kind 2 appends fetched reviews to a list adapter, and every other kind wires a showcase
 * fragment's pager to its tab strip. The casts tie each kind to one caller, so a mismatched target
 * or argument throws ClassCastException when run executes.
 */
package app.checkout

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.payload.CartPayload
import app.payload.KlaviyoApi
import app.payload.ProfileIdentity
import app.player.ShowcaseTabStrategy
import app.res.ColorResources
import app.res.DrawableRes
import app.res.IdRes
import app.res.StringRes
import branchevent.CommerceEvent
import branchevent.ContentSchema
import branchevent.CurrencyCode
import branchevent.StandardEventType
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import drm.DefaultDrmSessionManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belrito.BelritoApplication
import com.belrito.base.activity.CommonBasketActivity
import com.belrito.base.activity.CommonReviewListActivity
import com.belrito.base.activity.BelritoBaseActivity
import com.belrito.base.fragment.GroupShowcaseFragment
import com.belrito.base.model.AnalyticsEvent
import com.belrito.base.model.FontWeight
import com.belrito.base.model.Integration
import com.belrito.base.model.klaviyo.FirebaseItem
import com.belrito.base.util.AlertDialogBuilder
import com.belrito.base.util.Analytics
import com.belrito.base.util.AnalyticsTracker
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.FontUtils
import com.belrito.base.util.BelritoAlertDialogBuilder
import com.belrito.base.util.OkClickListener
import com.belrito.base.util.RealmQueries
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.q_2
import io.branch.referral.util.ContentMetadata
import io.realm.Realm
import io.swagger.client.model.ProductReviewResponseWrapper
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Collections
import java.util.Currency
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import org.json.JSONArray
import com.shopify.buy3.Storefront as o_2

// Runs one of several deferred actions, selected by kind, on the given target and argument.
class ActionTask(@JvmField val target: Any?, @JvmField val argument: Any?, @JvmField val kind: Int) : Runnable {

    /**
     * The branch is picked only by kind and nothing is returned, so each branch works purely
     * through side effects on its target or on application-wide singletons such as the application
     * instance, AnalyticsTracker and the default Realm.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The target must be the manager's nested holder and the argument an ExoPlayer
                // Format; the enclosing manager is reached through the holder's this$0 reference.
                val holder = target as DefaultDrmSessionManager.d_2
                val initData = argument as com.google.android.exoplayer2.Format
                val manager = holder.`this$0`
                val mode = manager.p
                val released = holder.i
                // Nothing happens when the manager's p is 0 or the holder's i flag is set. Only in
                // the other case is h assigned and the holder added to n, so both checks must stay
                // ahead of those writes.
                if (mode == 0 || released) {} else {
                    val looper = manager.t
                    // If t is null this throws NullPointerException here, before d is called,
                    // instead of passing null on.
                    Objects.requireNonNull(looper)
                    holder.h = manager.d(looper, holder.a, initData, false)
                    // The holder is added to n only after h has been assigned, so anything that
                    // later reads the holder from n finds the new h.
                    manager.n.add(holder)
                }
            }
            1 -> {
                // The target is the basket activity's checkout listener and the argument is the
                // Shopify checkout completion event; the host activity is reached through this$0.
                val listener = target as CommonBasketActivity.CheckoutListener
                val event = argument as CheckoutCompletedEvent
                val host = listener.`this$0`
                // Two flags on the host gate this branch. The first completion event sets
                // orderHandled and runs all reporting. A later event falls through to the redirect
                // branch, which also runs once because of redirectHandled. Any event after that
                // does nothing.
                if (!host.orderHandled) {
                    host.orderHandled = true
                    // The returned instance is not used; the call is made only for whatever
                    // getInstance does on first use.
                    Analytics.getInstance()
                    val orderId = event.getOrderDetails().getId()
                    // Every integration report below needs a non-empty order id. The checkout
                    // reset and the success dialog or page after this block run even when the id
                    // is empty or null.
                    if (!TextUtils.isEmpty(orderId)) {
                        // the order id without its query part
                        val cleanOrderId = if (orderId != null && orderId.contains("?")) orderId.split("?")[0] else orderId

                        // The tracker's single shared event object is reused; its type, subject
                        // and ratio are overwritten before each send.
                        val tracker = AnalyticsTracker.getInstance()
                        val analyticsEvent = tracker.event
                        val basketId = CommonFunctions.getBasketId()
                        // The amount comes from checkout.u().s().s() parsed as a float and is
                        // stored in the event's ratio field.
                        val amount = CommonFunctions.parseFloatPrice(BelritoApplication.instance.checkout.u().s().s())
                        analyticsEvent.eventType = AnalyticsEvent.EventType.ORDER_CREATED.toString()
                        analyticsEvent.subjectType = AnalyticsEvent.EventSubject.BASKET.toString()
                        analyticsEvent.subjectId = basketId
                        analyticsEvent.ratio = amount
                        tracker.send(analyticsEvent)

                        // The Klaviyo event runs only when that integration is enabled. It is
                        // named "Order Placed" and carries a cart payload built from the current
                        // checkout together with a profile built from ProfileIdentity.
                        val klaviyoCheckout = BelritoApplication.instance.checkout
                        if (Integration.isKlaviyoAppEnabled()) {
                            KlaviyoApi.sendRequest("https://a.klaviyo.com/client/events/?company_id=",
                                KlaviyoApi.buildEvent("Order Placed",
                                    KlaviyoApi.toJson(CartPayload(klaviyoCheckout)),
                                    KlaviyoApi.buildProfile(KlaviyoApi.toJson(ProfileIdentity()))))
                        }

                        AnalyticsTracker.getInstance()
                        val afCheckout = BelritoApplication.instance.checkout
                        // The AppsFlyer af_purchase event collects order id, receipt id, product
                        // ids, total quantity and, when present, revenue and currency into one
                        // parameter map.
                        if (Integration.isAppsFlyerEnabled()) {
                            val params = HashMap<String, Any?>()
                            if (!TextUtils.isEmpty(cleanOrderId)) {
                                params["af_order_id"] = cleanOrderId
                            }
                            // The receipt id is the checkout's own id with any "?" suffix cut off
                            // in the same way as the order id.
                            val receiptId = afCheckout.getId().a
                            params["af_receipt_id"] = if (receiptId != null && receiptId.contains("?")) receiptId.split("?")[0] else receiptId
                            val variantTitles = ArrayList<Any?>()
                            for (lineItem in BelritoApplication.instance.getLineItems()) {
                                variantTitles.add((lineItem.i() as o_2.s9).x())
                            }
                            val contentIds = ArrayList<Any?>()
                            val vendors = ArrayList<Any?>()
                            var quantity = 0
                            // Quantities are summed over all line items, whether or not their
                            // product is found. For example, line items with quantities 2 and 3
                            // give af_quantity 5.
                            for (lineItem in BelritoApplication.instance.getLineItems()) {
                                quantity += lineItem.g()
                                // The product is looked up in Realm by the id of the line item
                                // variant's product; a product missing from Realm adds nothing to
                                // the lists.
                                val product = RealmQueries.getProduct(Realm.getDefaultInstance(), (lineItem.i() as o_2.s9).w().getId().a)
                                if (product != null) {
                                    // The contains checks keep each vendor and each product id
                                    // once. Two line items that are variants of the same product
                                    // add a single id.
                                    if (product.getVendor() != null && !vendors.contains(product.getVendor())) {
                                        vendors.add(product.getVendor())
                                    }
                                    if (!contentIds.contains(product.id)) {
                                        contentIds.add(product.id)
                                    }
                                }
                            }
                            params["af_content_list"] = contentIds
                            params["af_quantity"] = quantity
                            val revenueCheckout = BelritoApplication.instance.checkout
                            // Revenue and currency are added only when the checkout and its
                            // u().t() value exist; otherwise the event is sent without them.
                            if (revenueCheckout != null && revenueCheckout.u().t() != null) {
                                params["af_revenue"] = CommonFunctions.parseDoublePrice(BelritoApplication.instance.checkout.u().t().s())
                                params["af_currency"] = BelritoApplication.instance.checkout.u().t().t().toString()
                            }
                            AppsFlyerLib.getInstance().logEvent(BelritoApplication.instance.getApplicationContext(), "af_purchase", params)
                        }

                        AnalyticsTracker.getInstance()
                        // The Sa integration gets one orderSuccess call for the whole order
                        // followed by one conversion call per product collected in this block.
                        if (Integration.isSaEnabled()) {
                            val total = CommonFunctions.parseFloatPrice(BelritoApplication.instance.checkout.u().t().s())
                            val saOrderId = if (cleanOrderId != null && cleanOrderId.contains("?")) cleanOrderId.split("?")[0] else cleanOrderId
                            val products = ArrayList<ya.a_2>()
                            val totalAmount: Double = total.toDouble()
                            val discountAmount: Double = total.toDouble()
                            for (lineItem in BelritoApplication.instance.getLineItems()) {
                                // The variant is looked up in Realm by the normalized id of the
                                // line item's variant. The builder joins the title and the
                                // selected option values with "-", so "Shirt" with options Red and
                                // M becomes "Shirt-Red-M".
                                val variant = RealmQueries.getVariant(Realm.getDefaultInstance(), CommonFunctions.normalizeId((lineItem.i() as o_2.s9).getId().a))
                                val title = (lineItem.i() as o_2.s9).x()
                                val builder = StringBuilder()
                                builder.append(title)
                                if (variant != null) {
                                    for (option in variant.getSelectedOptions()) {
                                        builder.append("-")
                                        builder.append(option.getValue())
                                    }
                                }
                                val numericId = CommonFunctions.getNumericId((lineItem.i() as o_2.s9).getId()).toString()
                                CommonFunctions.parseFloatPrice((lineItem.i() as o_2.s9).v().s())
                                // The price falls back to 0.0 when the variant or its price is
                                // missing, but the value is only used inside the non-null variant
                                // branch below.
                                val price = if (variant != null && variant.getPrice() != null) variant.getPrice().toDouble() else 0.0
                                // Line items whose variant is not in Realm are left out of
                                // products, so they get no conversion call.
                                if (variant != null) {
                                    val itemId = builder.toString()
                                    val itemQuantity = lineItem.g()
                                    val compareAtPrice: Double? = if (variant.getCompareAtPrice() != null) variant.getCompareAtPrice() else null
                                    val discountedPrice: Double = price
                                    val currency = lineItem.c().v().t().toString()
                                    // The conversion loop below reads this record back through its
                                    // fields a to g.
                                    products.add(ya.a_2(itemId, numericId, itemQuantity, compareAtPrice, discountedPrice, currency, null))
                                }
                            }
                            val saClient = ta.a_2.a()
                            val saBasketId = CommonFunctions.getBasketId()
                            val orderParams = HashMap<String, Any?>()
                            orderParams["basketId"] = saBasketId
                            orderParams["orderId"] = saOrderId
                            orderParams["totalAmount"] = totalAmount
                            orderParams["discountAmount"] = discountAmount
                            orderParams["discountName"] = null
                            orderParams["couponName"] = null
                            orderParams["promotionName"] = null
                            orderParams["paymentMethod"] = null
                            // The order-level call is made before any product call. For three line
                            // items of which two have stored variants, this gives one orderSuccess
                            // and two conversion calls.
                            saClient.a.c("orderSuccess", orderParams)
                            for (product in products) {
                                val conversionParams = HashMap<String, Any?>()
                                conversionParams["orderId"] = saOrderId
                                conversionParams["entity"] = "products"
                                conversionParams["id"] = product.a
                                conversionParams["variant"] = product.b
                                conversionParams["quantity"] = product.c
                                conversionParams["price"] = product.d
                                conversionParams["discountedPrice"] = product.e
                                conversionParams["currency"] = product.f
                                conversionParams["supplierId"] = product.g
                                saClient.a.a("conversion", conversionParams)
                            }
                        }

                        AnalyticsTracker.getInstance()
                        val branchOrderId = if (cleanOrderId != null && cleanOrderId.contains("?")) cleanOrderId.split("?")[0] else cleanOrderId
                        // Branch receives a single INITIATE_PURCHASE commerce event aliased
                        // "order_created", carrying one universal object, the order id as the
                        // transaction id and the shop's currency.
                        if (Integration.isBranchIoEnabled()) {
                            val universalObject = BranchUniversalObject()
                            val application = BelritoApplication.instance
                            val branchCheckout = application.checkout
                            // Every line item with a stored variant writes into the same universal
                            // object, so after the loop it holds the last such item's id and
                            // metadata. If no item has a stored variant, the object is logged with
                            // only its default fields.
                            for (lineItem in application.getLineItems()) {
                                val variant = RealmQueries.getVariant(Realm.getDefaultInstance(), CommonFunctions.normalizeId((lineItem.i() as o_2.s9).getId().a))
                                val title = (lineItem.i() as o_2.s9).x()
                                val builder = StringBuilder()
                                builder.append(title)
                                if (variant != null) {
                                    for (option in variant.getSelectedOptions()) {
                                        builder.append("-")
                                        builder.append(option.getValue())
                                    }
                                }
                                val variantId = (lineItem.i() as o_2.s9).getId().a
                                val price = if (variant != null && variant.getPrice() != null) variant.getPrice().toDouble() else 0.0
                                if (variant != null) {
                                    universalObject.i = "order_created"
                                    universalObject.a = variantId
                                    universalObject.m = BranchUniversalObject.b_2.PUBLIC
                                    universalObject.p = BranchUniversalObject.b_2.PUBLIC
                                    val metadata = ContentMetadata()
                                    val productId = variant.productId
                                    metadata.C.put("productId", productId)
                                    metadata.a = ContentSchema.COMMERCE_PRODUCT
                                    // Metadata quantity is the line item's quantity as a double,
                                    // and the product name is the title joined with its option
                                    // values.
                                    metadata.h = lineItem.g().toDouble()
                                    metadata.p = builder.toString()
                                    val itemPrice: Double = price
                                    val currency = CurrencyCode.valueOf(branchCheckout.u().t().t().toString())
                                    metadata.i = itemPrice
                                    metadata.j = currency
                                    universalObject.l = metadata
                                }
                            }
                            val branchEvent = CommerceEvent(StandardEventType.INITIATE_PURCHASE)
                            val objects = arrayOf(universalObject)
                            Collections.addAll(branchEvent.contentItems, *objects)
                            branchEvent.addCustomDataProperty(q_2.TransactionID.getKey(), branchOrderId)
                            branchEvent.setAlias("order_created")
                            branchEvent.setCurrency(CurrencyCode.valueOf(BelritoApplication.instance.getShopInfo().currencyCode))
                            branchEvent.logEvent(BelritoApplication.instance.getApplicationContext())
                        }

                        val purchaseTracker = AnalyticsTracker.getInstance()
                        // This block runs only when the tracker reports purchase tracking as
                        // enabled.
                        if (purchaseTracker.isPurchaseTrackingEnabled()) {
                            val purchaseCheckout = BelritoApplication.instance.checkout
                            val payload = dg.e_2()
                            for (lineItem in BelritoApplication.instance.getLineItems()) {
                                // Unlike the Sa and Branch loops, this lookup uses the raw variant
                                // id without normalizing it first.
                                val variant = RealmQueries.getVariant(Realm.getDefaultInstance(), (lineItem.i() as o_2.s9).getId().a)
                                val title = (lineItem.i() as o_2.s9).x()
                                val builder = StringBuilder()
                                builder.append(title)
                                if (variant != null) {
                                    for (option in variant.getSelectedOptions()) {
                                        builder.append("-")
                                        builder.append(option.getValue())
                                    }
                                }
                                val variantId = (lineItem.i() as o_2.s9).getId().a
                                // The unit price is converted to whole cents. For example "12.34"
                                // parses to 12.34, times 100 is 1234.0 and rounds to 1234.
                                val priceCents: Int? = Math.round(CommonFunctions.parseFloatPrice((lineItem.i() as o_2.s9).v().s()) * 100.0f)
                                val itemQuantity: Int? = lineItem.g()
                                val name = builder.toString()
                                // Each entry is an array of variant id, name, an empty string, the
                                // formatted price and the quantity as text. The map is keyed by
                                // variant id, so a repeated variant id replaces the earlier entry.
                                val items = payload.a
                                val array = JSONArray()
                                array.put(variantId)
                                if (name != null) {
                                    array.put(name)
                                }
                                array.put("")
                                if (priceCents != null) {
                                    array.put(eg.PriceFormatter.format(priceCents))
                                }
                                if (itemQuantity != null) {
                                    array.put(itemQuantity.toString())
                                }
                                items.put(variantId, array)
                            }
                            // Totals are scaled to cents and rounded further down. For example
                            // "49.99" gives a float just under 4999, and Math.round turns it into
                            // 4999.
                            val total = CommonFunctions.parseFloatPrice(purchaseCheckout.u().t().s()) * 100.0f
                            val subtotal = CommonFunctions.parseFloatPrice(purchaseCheckout.u().s().s()) * 100.0f
                            // When u().u() is null, null is passed to parseFloatPrice and whatever
                            // it returns is used as the tax.
                            val tax = CommonFunctions.parseFloatPrice(if (purchaseCheckout.u().u() != null) purchaseCheckout.u().u().s() else null) * 100.0f
                            val discount = 0.0f
                            val client = purchaseTracker.purchaseClient
                            val order = dg.f_2(client)
                            val totalCents = Math.round(total)
                            val orderBuilder = dg.f_2.b_2(order, cleanOrderId, totalCents)
                            orderBuilder.g = Math.round(subtotal)
                            orderBuilder.f = Math.round(tax)
                            // The discount is fixed at 0 here, so e is always 0.
                            orderBuilder.e = Math.round(discount * 100.0f)
                            orderBuilder.d = payload
                            // b is called with the tracker's context only after g, f, e and d are
                            // set, so every field assignment must stay above this call.
                            orderBuilder.b(purchaseTracker.context)
                        }

                        val firebaseTracker = AnalyticsTracker.getInstance()
                        // Firebase gets a purchase bundle with transaction id, tax, value,
                        // currency and one item bundle per line item.
                        if (Integration.googleAnalyticsEnabled()) {
                            val gaCheckout = BelritoApplication.instance.checkout
                            val value = CommonFunctions.parseDoublePrice(gaCheckout.u().t().s())
                            val tax = CommonFunctions.parseDoublePrice(if (gaCheckout.u().u() != null) gaCheckout.u().u().s() else null)
                            val bundle = Bundle()
                            val items = ArrayList<FirebaseItem>()
                            for (lineItem in BelritoApplication.instance.getLineItems()) {
                                val item = FirebaseItem()
                                item.id = (lineItem.i() as o_2.s9).getId().a
                                item.name = (lineItem.i() as o_2.s9).x()
                                item.quantity = lineItem.g()
                                // The item price is read through c().s().s() on the line item, not
                                // from the Realm variant.
                                item.price = CommonFunctions.parseDoublePrice(lineItem.c().s().s())
                                items.add(item)
                            }
                            bundle.putString("transaction_id", cleanOrderId)
                            bundle.putDouble("tax", tax)
                            bundle.putDouble("value", value)
                            bundle.putString("currency", gaCheckout.u().t().t().toString())
                            // The array is sized to the item list and filled by index, so its
                            // length always matches the number of line items.
                            val parcelables = arrayOfNulls<Parcelable>(items.size)
                            for (index in 0 until items.size) {
                                parcelables[index] = firebaseTracker.createItemBundle(items[index].id,
                                    items[index].name, items[index].quantity,
                                    items[index].price)
                            }
                            bundle.putParcelableArray("items", parcelables)
                            // Any setting other than exactly "true", including a missing one, logs
                            // the event as "purchase". Only "true" sends the same bundle as
                            // "mobile_purchase" instead.
                            if ("true" != Integration.getIntegrationValue("ga", "stopPurchaseEvent")) {
                                firebaseTracker.firebaseAnalytics.a.zza("purchase", bundle)
                            } else {
                                firebaseTracker.firebaseAnalytics.a.zza("mobile_purchase", bundle)
                            }
                        }

                        val facebookTracker = AnalyticsTracker.getInstance()
                        // The Facebook event needs the integration enabled and a non-empty app id.
                        if (Integration.isFacebookEnabled() && !TextUtils.isEmpty(Integration.getFacebookAppId())) {
                            val bundle = Bundle()
                            val fbCheckout = BelritoApplication.instance.checkout
                            // The chain requires a checkout with a non-empty v().t() list and a
                            // total with both amount and currency. If any part is missing, nothing
                            // is logged and no error is raised.
                            if (fbCheckout != null && fbCheckout.v() != null && fbCheckout.v().t() != null && !fbCheckout.v().t().isEmpty()
                                && fbCheckout.u() != null && fbCheckout.u().t() != null && fbCheckout.u().t().s() != null
                                && fbCheckout.u().t().t() != null) {
                                // fb_num_items counts the entries in v().t(), not their summed
                                // quantities.
                                bundle.putInt("fb_num_items", fbCheckout.v().t().size)
                                bundle.putString("fb_content_id", cleanOrderId)
                                bundle.putString("fb_content_type", "product")
                                val logger = facebookTracker.getAppEventsLogger()
                                val purchaseAmount = BigDecimal.valueOf(CommonFunctions.parseDoublePrice(fbCheckout.u().t().s()))
                                val currency = Currency.getInstance(fbCheckout.u().t().t().toString())
                                val loggerImpl = logger.a
                                // Logging is skipped when k2.a_2.b returns true for the logger
                                // implementation.
                                if (!k2.a_2.b(loggerImpl)) {
                                    try {
                                        if (w1.i_2.a()) {
                                            Log.w(p1.q_2.d,
                                                "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events")
                                        }
                                        loggerImpl.i(purchaseAmount, currency, bundle, false)
                                    } catch (e: Throwable) {
                                        k2.a_2.a(e, loggerImpl)
                                    }
                                }
                            }
                        }

                        val adjustTracker = AnalyticsTracker.getInstance()
                        // Adjust needs both the integration flag and a token map. The token stored
                        // under "order_created" picks the Adjust event.
                        if (Integration.isAdjustEnabled() && adjustTracker.adjustTokens != null) {
                            val adjustEvent = AdjustEvent(adjustTracker.adjustTokens.get("order_created"))
                            val adjustCheckout = BelritoApplication.instance.checkout
                            val value = CommonFunctions.parseDoublePrice(adjustCheckout.u().t().s())
                            val tax = CommonFunctions.parseDoublePrice(if (adjustCheckout.u().u() != null) adjustCheckout.u().u().s() else null)
                            // Each value is added twice, as a callback parameter and as a partner
                            // parameter, with the same text. For example a value of 12.5 is sent
                            // as "12.5" in both.
                            adjustEvent.addCallbackParameter("transaction_id", cleanOrderId)
                            adjustEvent.addPartnerParameter("transaction_id", cleanOrderId)
                            val taxText = tax.toString()
                            adjustEvent.addCallbackParameter("tax", taxText)
                            adjustEvent.addPartnerParameter("tax", taxText)
                            val valueText = value.toString()
                            adjustEvent.addCallbackParameter("value", valueText)
                            adjustEvent.addPartnerParameter("value", valueText)
                            val currencyText = adjustCheckout.u().t().t().toString()
                            adjustEvent.addCallbackParameter("currency", currencyText)
                            adjustEvent.addPartnerParameter("currency", currencyText)
                            Adjust.trackEvent(adjustEvent)
                        }
                    }
                    // The active checkout is cleared whether or not the order id was present and
                    // any reports were sent.
                    CommonFunctions.setActiveCheckout(null)
                    // The app config stored in Realm chooses between an in-app thank-you dialog
                    // and the order success page.
                    if (!RealmQueries.getAppConfig(Realm.getDefaultInstance()).hasOrderSuccessPage()) {
                        val builder = AlertDialogBuilder(listener.`this$0`.currentActivity())
                        // The close action made from the host is run by the OK button's listener
                        // below.
                        val closeAction = CommonBasketActivity.orderSuccessAction(listener.`this$0`)
                        builder.dialog = BelritoAlertDialogBuilder(builder.context,
                            BelritoApplication.instance.getResources()
                                .getString(StringRes.application_alert_message_thank_you).uppercase(Locale.getDefault()),
                            BelritoApplication.instance.getResources()
                                .getString(StringRes.checkout_alert_message_order_succes), null, null,
                            DrawableRes.order_success_icon, -1)
                        // The style, the OK button text and the button listener are all applied
                        // after show(), in that order.
                        builder.dialog.show()
                        AlertDialogBuilder.applyDialogStyle(builder.dialog, builder.context)
                        builder.dialog.getPositiveButton().setText(BelritoApplication.instance.getResources()
                            .getString(StringRes.button_title_ok).uppercase(Locale.getDefault()))
                        AlertDialogBuilder.applyButtonStyle(builder.context, builder.dialog.getPositiveButton())
                        // Tapping OK goes to OkClickListener, which receives the dialog builder
                        // and the close action.
                        builder.dialog.getPositiveButton().setOnClickListener(OkClickListener(builder, closeAction))
                        builder.dialog.getPositiveButton().setVisibility(0)
                        // The second reset repeats the earlier clear after the dialog is set up.
                        CommonFunctions.setActiveCheckout(null)
                    } else {
                        listener.`this$0`.openOrderSuccessPage()
                    }
                } else if (!host.redirectHandled) {
                    // This runs for the second completion event after the order was handled, and
                    // only once because of redirectHandled.
                    host.redirectHandled = true
                    val homeType = CommonFunctions.getHomeScreenType()
                    // The home screen type chooses the activity class that the intent opens.
                    val homeClass = CommonFunctions.getActivityClass(homeType, true)
                    val intent = Intent(host.currentActivity(), homeClass)
                    // The "from" extra is "review" in review mode and an empty string otherwise.
                    val from = if (BelritoApplication.instance.reviewMode) "review" else ""
                    intent.putExtra("from", from)
                    intent.setFlags(268468224)
                    // The home activity is started before the current activity finishes. The cast
                    // throws if the current activity is not a BelritoBaseActivity.
                    host.currentActivity().startActivity(intent)
                    (host.currentActivity() as BelritoBaseActivity).finish()
                }
            }
            2 -> {
                // The target is the review list activity and the argument an array whose first
                // element holds the fetched reviews.
                val host = target as CommonReviewListActivity
                val data = argument as Array<*>
                // Only data[0] is read. An empty array throws ArrayIndexOutOfBoundsException, and
                // the new reviews are appended after those already in the adapter.
                host.adapter.reviews.addAll((data[0] as ProductReviewResponseWrapper).getReviews())
                // A full data set change makes the list redraw every row after the append.
                host.adapter.notifyDataSetChanged()
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, with a showcase fragment as target and
                // its root view as argument.
                val host = target as GroupShowcaseFragment
                val root = argument as View
                val vp2 = host.groupVp
                val act = host.getActivity()
                // The pager gets a new adapter only while the fragment has an activity; otherwise
                // its adapter is set to null.
                vp2.setAdapter(if (act != null) host.ShowcasePagerAdapter(act) else null)
                // All tab styling below is skipped when the fragment has no safe context.
                if (host.getSafeContext() != null) {
                    val tabLayout = root.findViewById<TabLayout>(IdRes.tabLayout)
                    tabLayout.setTabTextColors(host.getSafeContext().getResources().getColor(ColorResources.color_69), CommonFunctions.getThemeColor())
                    tabLayout.setSelectedTabIndicatorColor(CommonFunctions.getThemeColor())
                    // With more than three showcases the tab mode is 0. With three or fewer, the
                    // showcase's own scrollable flag picks mode 0 or 1; for example four showcases
                    // give 0 without a Realm lookup.
                    if (host.showcases.size > 3) {
                        tabLayout.setTabMode(0)
                    } else {
                        val realm = Realm.getDefaultInstance()
                        val showcaseId = host.showcaseId
                        if (RealmQueries.getShowcase(realm, showcaseId).isTabScrollable()) {
                            tabLayout.setTabMode(0)
                        } else {
                            tabLayout.setTabMode(1)
                        }
                    }
                    // The mediator is attached after the tab mode and colors are set, and
                    // ShowcaseTabStrategy builds each tab from the host.
                    TabLayoutMediator(tabLayout, host.groupVp, ShowcaseTabStrategy(host)).attach()
                    // With fewer than two showcases the whole tab strip's visibility is set to 8.
                    if (host.showcases.size < 2) tabLayout.setVisibility(8)
                    // The walk assumes the tab layout's first child is a ViewGroup of tab views,
                    // each itself a ViewGroup. A child of any other type makes the cast throw.
                    val vgMain = tabLayout.getChildAt(0) as ViewGroup
                    val outerCount = vgMain.getChildCount()
                    var i = 0
                    while (i < outerCount) {
                        val view = vgMain.getChildAt(i) as ViewGroup
                        val innerCount = view.getChildCount()
                        var j = 0
                        while (j < innerCount) {
                            val tabViewChild = view.getChildAt(j)
                            if (tabViewChild is TextView) {
                                try {
                                    // The font resource for the MEDIUM weight is resolved to a
                                    // name and then to a typeface. The try sits inside the loop,
                                    // so a failure on one tab does not stop the others.
                                    val medium = CommonFunctions.getFontResId(host.getSafeContext(), FontWeight.MEDIUM.toString())
                                    val face = host.getSafeContext().getString(medium)
                                    tabViewChild.setTypeface(FontUtils.getTypeface(host.getSafeContext(), face))
                                } catch (e: Exception) {
                                    // the tab keeps its default font
                                }
                            }
                            j++
                        }
                        i++
                    }
                }
            }
        }
    }
}
