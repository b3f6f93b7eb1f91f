package com.belrito.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.base.R;
import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.model.Integration;
import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ResponseCallback;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.CommonFunctions;
import com.shopify.buy3.Storefront;
import com.shopify.checkoutsheetkit.CheckoutWebViewEventProcessor;
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The basket: the cart's lines (CommonBasketAdapter), its totals and discount codes, shipping protection, the order
 * note and the way to checkout. The cart lives on the Storefront API (CategoryService); every change reloads it and
 * redraws the lines and the totals.
 */
public class CommonBasketActivity extends BelritoBaseActivity {
    /**
     * This is the request code of the web checkout that startCheckout opens.
     */
    public static final int REQUEST_CODE = 700;
    public static int defaultValue;

    public CommonBasketAdapter basketAdapter;
    public RecyclerView basketRv;
    /** The loading overlay, under each name its callers use. */
    public RelativeLayout progressLayout;
    public RelativeLayout progressView;
    public RelativeLayout loadingView;
    public RelativeLayout loadingLayout;
    public View overlayLayout;
    public View overlayView;
    public View searchLayout;
    /** The search field of the overlay (BasketClickListener 0 clears and focuses it); the basket layout has none. */
    public EditText searchInput;
    public View totalsLayout;
    public TextView subtotalTv;
    public TextView discountTv;
    public TextView totalTv;
    public TextView checkoutButton;
    /** The gift card row (input, apply), the discount code row, and the applied codes and gift cards. */
    public LinearLayout couponLayout;
    public LinearLayout discountInputLayout;
    public EditText couponEt;
    public EditText discountCodeText;
    public LinearLayout discountCodesLayout;
    /** Shipping protection (Route). */
    public View protectionLayout;
    public CheckBox protectionCheckBox;
    public TextView protectionPriceTv;
    public String protectionVariantId;
    public boolean protectionInitialized;
    public String cartId;
    public boolean orderHandled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_basket);
        initBaseViews();
        if (titleTv != null) titleTv.setText(getString(R.string.cart_title));
        progressLayout = findViewById(R.id.progressLayout);
        // All four loading names point at the one progressLayout, so hiding it under any name
        // hides it under all.
        progressView = progressLayout;
        loadingView = progressLayout;
        loadingLayout = progressLayout;
        overlayLayout = findViewById(R.id.overlayLayout);
        // overlayView and searchLayout are the same view as overlayLayout.
        overlayView = overlayLayout;
        searchLayout = overlayLayout;
        totalsLayout = findViewById(R.id.totalsLayout);
        subtotalTv = findViewById(R.id.subtotalTv);
        discountTv = findViewById(R.id.discountTv);
        totalTv = findViewById(R.id.totalTv);
        checkoutButton = findViewById(R.id.checkoutBtn);
        couponLayout = findViewById(R.id.couponLayout);
        discountInputLayout = findViewById(R.id.discountInputLayout);
        couponEt = findViewById(R.id.couponEt);
        discountCodeText = findViewById(R.id.discountCodeEt);
        discountCodesLayout = findViewById(R.id.discountCodesLayout);
        protectionLayout = findViewById(R.id.protectionLayout);
        protectionCheckBox = findViewById(R.id.protectionCheckBox);
        protectionPriceTv = findViewById(R.id.protectionPriceTv);
        basketRv = findViewById(R.id.basketRv);
        basketRv.setLayoutManager(new LinearLayoutManager(this));
        basketAdapter = new CommonBasketAdapter(this, progressLayout);
        basketRv.setAdapter(basketAdapter);
        findViewById(R.id.couponApplyBtn).setOnClickListener(new BasketRatingClickListener(this, 0));
        findViewById(R.id.discountApplyBtn).setOnClickListener(new ClickHandler(this, 0));
        findViewById(R.id.orderNoteBtn).setOnClickListener(new ClickActionListener(this, 0));
        protectionCheckBox.setOnClickListener(v -> toggleProtection());
        checkoutButton.setOnClickListener(v -> startCheckout());
        findViewById(R.id.backBtn).setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart is read again on every return, so a change made on another screen or in
        // checkout shows here.
        refreshBasket();
    }

    // --- loading the cart ---

    /** Reads the cart again from the Storefront API, then redraws the lines and the totals (BasketLoadTask). */
    public void refreshBasket() {
        // With no cart id there is nothing to read. No request is made, and BasketRefreshTask runs
        // at once on this thread.
        if (TextUtils.isEmpty(CommonFunctions.getCartId())) {
            new BasketRefreshTask(this, false).run();
            return;
        }
        // The overlay covers the basket while the cart is read.
        progressLayout.setVisibility(View.VISIBLE);
        CategoryService.refreshCart(this, new BasketRefreshCallback3(this));
    }

    /** Redraws the lines and the totals from the cart. */
    public void updateBasket() {
        refreshItems();
        refreshTotals();
    }

    /** Redraws the lines from the cart. */
    public void refreshItems() {
        if (basketAdapter != null) basketAdapter.rebuildItems();
    }

    public void updateList() {
        refreshItems();
    }

    /**
     * This is the static form for callers that hold only the activity.
     */
    public static void refreshItems(CommonBasketActivity activity) {
        activity.refreshItems();
    }

    /** The empty basket: no lines, no totals, no checkout. */
    public void showEmptyState() {
        // The active checkout is cleared first; then the overlay is hidden and the empty lines and
        // totals are drawn.
        CommonFunctions.setActiveCheckout(null);
        progressLayout.setVisibility(View.GONE);
        refreshItems();
        refreshTotals();
    }

    /** Shows the cart's totals, its discount codes, and whether checkout can start. */
    public void refreshTotals() {
        Storefront.Cart cart = currentCart();
        List<Storefront.CartEdge> lines = BelritoApplication.instance.getCartEdges();
        // A cart without lines counts as empty: the totals are hidden and checkout is disabled.
        boolean empty = cart == null || lines.isEmpty();
        totalsLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        checkoutButton.setEnabled(!empty);
        // The code rows are removed before the empty return, so an emptied basket shows no old
        // codes.
        discountCodesLayout.removeAllViews();
        if (empty) return;
        Storefront.CartCost cost = cart.getCost();
        // The total's currency formats every amount of the cart.
        String currency = cost.getTotalAmount().getCurrencyCode().toString();
        subtotalTv.setText(CommonFunctions.formatPrice(cost.getSubtotalAmount().getAmount(), currency));
        totalTv.setText(CommonFunctions.formatPrice(cost.getTotalAmount().getAmount(), currency));
        // The discount is the subtotal minus the total; for example, 50.00 − 42.50 = 7.50 is shown
        // as "-7.50". Zero hides the row, and so does a total above the subtotal, which gives a
        // negative value.
        double discount = CommonFunctions.parsePrice(cost.getSubtotalAmount().getAmount())
                - CommonFunctions.parsePrice(cost.getTotalAmount().getAmount());
        discountTv.setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
        // Locale.US keeps a dot as the decimal separator whatever the device locale is.
        discountTv.setText("-" + CommonFunctions.formatPrice(String.format(java.util.Locale.US, "%.2f", discount), currency));
        if (cart.getDiscountCodes() != null) {
            for (Storefront.CartDiscountCode code : cart.getDiscountCodes()) {
                // Only codes the cart reports as applicable get a row; a null applicable counts as
                // not applicable.
                if (!Boolean.TRUE.equals(code.getApplicable())) continue;
                TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_basket_code, discountCodesLayout, false);
                row.setText(code.getCode());
                // The listener gets the code both as the cart holds it and in upper case.
                row.setOnClickListener(new DiscountRemoveListener(this, code.getCode(), code.getCode().toUpperCase()));
                discountCodesLayout.addView(row);
            }
        }
        // the gift card field, hidden while its code is applied (BasketRatingClickListener), takes another one
        couponLayout.setVisibility(View.VISIBLE);
        if (cart.getAppliedGiftCards() != null) {
            for (Storefront.AppliedGiftCard card : cart.getAppliedGiftCards()) {
                TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_basket_code, discountCodesLayout, false);
                row.setText(getString(R.string.basket_gift_card, card.getLastCharacters(),
                        CommonFunctions.formatPrice(card.getAmountUsed().getAmount(), currency)));
                row.setOnClickListener(new GiftCodeRemoveListener(this, card));
                discountCodesLayout.addView(row);
            }
        }
        // With Route off the protection row is hidden. With Route on, its visibility is left as it
        // is.
        if (protectionLayout != null && !Integration.isRouteEnabled()) protectionLayout.setVisibility(View.GONE);
    }

    public void refreshPrices() {
        refreshTotals();
    }

    /** The totals; when the codes or gift cards kept for the cart are not its own yet, it is given them first. */
    public void updateTotals() {
        if (CategoryService.cartCodesChanged()) {
            refreshBasket();
        } else {
            refreshTotals();
        }
    }

    /** The totals, then whether shipping protection can cover the cart (BasketProtectionRunnable). */
    public void updateSummary() {
        refreshTotals();
        if (!Integration.isRouteEnabled() || currentCart() == null) return;
        double subtotal = 0;
        boolean covered = false;
        for (Storefront.CartEdge line : BelritoApplication.instance.getCartEdges()) {
            // The protection line is left out of the subtotal it is priced on. covered becomes
            // true only when at least one other line exists.
            if (Integration.isProtectionLine(line)) continue;
            covered = true;
            // Line totals are summed as doubles. The subtotal below is String.valueOf of that sum;
            // for example, 10.0 + 5.5 gives "15.5".
            subtotal += CommonFunctions.parsePrice(line.getCost().getTotalAmount().getAmount());
        }
        // The sum is handed to BasketUpdateListener as if it were an answer: success is covered,
        // and results[0] is the subtotal string.
        new BasketUpdateListener(this).onResponse(covered, new Object[]{String.valueOf(subtotal)});
    }

    public void updatePrices() {
        refreshTotals();
    }

    public static void refreshSummary(CommonBasketActivity activity) {
        activity.refreshTotals();
    }

    public void updateCheckoutState() {
        // Only the lines count here, not whether a cart exists.
        checkoutButton.setEnabled(!BelritoApplication.instance.getCartEdges().isEmpty());
    }

    public Storefront.Cart currentCart() {
        BelritoApplication application = BelritoApplication.instance;
        // application.cartId is used when set; checkout is used only when cartId is null.
        return application.cartId != null ? application.cartId : application.checkout;
    }

    public BelritoBaseActivity getActivityContext() {
        return this;
    }

    // --- changing the cart ---

    /** Sets the quantity of a line; the cart answers with its new state (or why not). */
    public void updateQuantity(String lineId, int quantity) {
        // The overlay covers the basket until the changed cart is handled.
        progressLayout.setVisibility(View.VISIBLE);
        CategoryService.updateCartLine(lineId, quantity, new BasketRefreshCallback3(this));
    }

    /** Adds or removes the shipping protection line as the box is checked. */
    public void toggleProtection() {
        // The box is disabled while the change runs, so another tap can't start a second add or
        // remove. BasketRefreshRunnable enables it again.
        protectionCheckBox.setEnabled(false);
        progressLayout.setVisibility(View.VISIBLE);
        if (protectionCheckBox.isChecked()) {
            Integration.addProtection(protectionVariantId, new ProtectionAddedCallback(this, 0));
        } else if (Integration.getProtectionItem() != null) {
            Integration.removeProtection(Integration.getProtectionItem(), new ProtectionRemovedCallback(this, 0));
        } else {
            // Unchecked with no protection line in the cart, there is nothing to remove. The
            // removal's answer runs at once as a success.
            new ProtectionRemovedCallback(this, 0).onResponse(true);
        }
    }

    /** Opens the cart's checkout (its checkoutUrl) in the web checkout. */
    public void startCheckout() {
        Storefront.Cart cart = currentCart();
        // With no cart or no checkout URL, the button does nothing.
        if (cart == null || TextUtils.isEmpty(cart.getCheckoutUrl())) return;
        orderHandled = false;
        // The processor is set in a static field before the checkout screen starts. It holds this
        // activity until it is replaced.
        CommonWebCheckoutActivity.eventProcessor = new CheckoutListener(this);
        Intent intent = new Intent(this, CommonWebCheckoutActivity.class);
        intent.putExtra("url", cart.getCheckoutUrl());
        intent.putExtra("title", getString(R.string.checkout_title));
        startActivityForResult(intent, REQUEST_CODE);
    }

    public void onCheckoutClosed() {
        progressLayout.setVisibility(View.GONE);
        checkoutButton.setEnabled(true);
    }

    /** After an order: the basket, now empty, closes; the web checkout's done opens the order-complete page (CheckoutClickListener2 2). */
    public void openOrderSuccessPage() {
        orderSuccessAction(this).run();
    }

    /** What the order-success dialog's button does: close the basket, now empty. */
    public static Runnable orderSuccessAction(CommonBasketActivity activity) {
        // Checkout data is cleared before the basket closes.
        return () -> {
            CommonFunctions.clearCheckoutData();
            activity.finish();
        };
    }

    void showError(Object[] results) {
        // The first result's text is the message when there is one; otherwise the general error is
        // shown.
        String message = results != null && results.length > 0 && results[0] != null
                ? results[0].toString() : getString(R.string.ann_error_has_occured);
        new AlertDialogBuilder(this).showMessage(message, getString(R.string.button_title_ok).toUpperCase(), null, false);
    }

    /** Forgets a saved discount code (pref discountCodeList), matched without regard to case. */
    static void forgetDiscountCode(String code) {
        // The stored set is copied, because SharedPreferences requires that the set it returns is
        // not changed.
        Set<String> codes = new HashSet<>(BelritoApplication.instance.preferences.getStringSet("discountCodeList", new HashSet<>()));
        // Every stored code equal to code, ignoring case, is removed; for example, "save10"
        // removes "SAVE10".
        codes.removeIf(code::equalsIgnoreCase);
        // commit writes synchronously, so the change is stored when this returns.
        BelritoApplication.instance.preferences.edit().putStringSet("discountCodeList", codes).commit();
    }

    /** Redraws the basket after a change (on the UI thread). */
    public static class BasketRefreshRunnable implements Runnable {
        public final CommonBasketActivity activity;

        public BasketRefreshRunnable(CommonBasketActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // The overlay is hidden and the box enabled before refreshBasket, which shows the
            // overlay again while it reads a cart.
            activity.progressLayout.setVisibility(View.GONE);
            activity.protectionCheckBox.setEnabled(true);
            activity.refreshBasket();
        }
    }

    /** Runs the basket's answers to a checkout step. */
    public static class CheckoutProcessor {
        public final CommonBasketActivity activity;
        public final CommonBasketActivity this$0;

        public CheckoutProcessor(CommonBasketActivity activity) {
            this.activity = activity;
            // Both fields hold the same activity.
            this.this$0 = activity;
        }
    }

    /** The Checkout Sheet Kit's events for the basket's checkout: completion runs the order's trackers and thank-you. */
    public static class CheckoutListener extends CheckoutWebViewEventProcessor {
        public final CommonBasketActivity this$0;

        public CheckoutListener(CommonBasketActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onCheckoutCompleted(CheckoutCompletedEvent event) {
            new app.checkout.ActionTask(this, event, 1).run();
        }

        @Override
        public void onCheckoutCanceled() {
            // A cancel is reported as a failure with no results.
            new CheckoutEventCallback(new CheckoutProcessor(this$0)).onResult(false, null);
        }
    }

    // --- checkout ---

    /** Whether a completion event after the order was handled already sent the buyer home (once). */
    public boolean redirectHandled;
}
