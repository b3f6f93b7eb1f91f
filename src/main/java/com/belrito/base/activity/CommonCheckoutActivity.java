/*
 * Runs checkout's shipping step in CommonShippingFragment and opens the web checkout through
 * openWebCheckout. When the web checkout returns RESULT_OK, this screen passes RESULT_OK to its
 * own caller and finishes. Any other result leaves it open.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.belrito.BelritoApplication;
import com.belrito.base.R;
import com.belrito.base.fragment.CommonShippingFragment;

/**
 * The native checkout: its shipping step (CommonShippingFragment, told the screen's "from" extra), then the cart's
 * checkout on the web. When the order is placed the screen closes with RESULT_OK.
 */
public class CommonCheckoutActivity extends BelritoBaseActivity {
    /**
     * Tags the web checkout request so onActivityResult can tell its answer from other results.
     */
    public static final int REQUEST_CODE = 910;

    public RelativeLayout progressLayout;
    /**
     * Another name for the same view as progressLayout.
     */
    public RelativeLayout progressView;
    public String previousScreen;
    public boolean returnToShipping;
    public boolean isGuestCheckout;
    public CommonShippingFragment shippingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_checkout);
        initBaseViews();
        if (titleTv != null) titleTv.setText(getString(R.string.checkout_title));
        progressLayout = findViewById(R.id.checkoutProgressLayout);
        progressView = progressLayout;
        // Read once at creation; a later sign-in does not change it.
        isGuestCheckout = !BelritoApplication.instance.loggedIn;
        returnToShipping = getIntent().getBooleanExtra("fromAccount", false);
        findViewById(R.id.backBtn).setOnClickListener(v -> onBackPressed());
        // The "shipping" tag finds a fragment restored after recreation, so it is reused rather
        // than replaced.
        shippingFragment = (CommonShippingFragment) getSupportFragmentManager().findFragmentByTag("shipping");
        if (shippingFragment == null) {
            shippingFragment = new CommonShippingFragment();
            Bundle arguments = new Bundle();
            arguments.putString("from", getIntent().getStringExtra("from"));
            shippingFragment.setArguments(arguments);
            // commitNow attaches the fragment before onCreate returns, so shippingFragment is
            // usable at once.
            getSupportFragmentManager().beginTransaction().replace(R.id.checkoutContainer, shippingFragment, "shipping").commitNow();
        }
    }

    /** The cart's checkout on the web. */
    public void openWebCheckout(String checkoutUrl) {
        Intent intent = new Intent(this, CommonWebCheckoutActivity.class);
        intent.putExtra("url", checkoutUrl);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful web checkout closes this screen; a cancel or any other request code
        // leaves it on the shipping step.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
