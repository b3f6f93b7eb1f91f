package com.belrito.base.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belrito.R;
import com.belrito.base.fragment.CommonEditProfileFragment;

/** A page of My account ("from": TYPE_PROFILE, the profile form), in its own screen with a back button. */
public class CommonProfileDetailActivity extends BelritoBaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_profile_detail);
        findViewById(R.id.backBtn).setOnClickListener(new TabbarActionClickListener(this, 0));
        ((TextView) findViewById(R.id.titleTv)).setText(R.string.account_edit_profile);
        // This runs only on first creation, because a re-created activity gets the fragment back.
        // commitNow adds it before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new CommonEditProfileFragment()).commitNow();
        }
    }
}
