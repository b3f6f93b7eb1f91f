/*
 * Shows the loyalty fragment in the container below a titled toolbar, and the back button leaves
 * the screen through onBackPressed.
 */
package com.belrito.base.activity;

import android.os.Bundle;

import com.belrito.R;
import com.belrito.base.fragment.loyalty.CommonLoyaltyFragment;

/** The loyalty programme's page (the account menu's loyalty row): CommonLoyaltyFragment under the toolbar. */
public class CommonLoyaltyActivity extends BelritoBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_loyalty);
        initBaseViews();
        titleTv.setText(R.string.loyalty_title);
        findViewById(R.id.backBtn).setOnClickListener(v -> onBackPressed());
        // This runs only on first creation, because after recreation the fragment manager restores
        // the fragment itself and a second replace would build a fresh one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new CommonLoyaltyFragment()).commit();
        }
    }
}
