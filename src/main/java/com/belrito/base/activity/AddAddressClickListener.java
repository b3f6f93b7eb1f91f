package com.belrito.base.activity;

import android.view.View;

/** "Add address", under the name AddressSetupRunnable gives it: AddressSeekClickListener's branch (kind 0) does it. */
public final class AddAddressClickListener implements View.OnClickListener {
    public final View.OnClickListener branch;

    public AddAddressClickListener(CommonChooseAdressActivity activity, int kind) {
        // The branch is built once with the kind, so every click takes the same path.
        this.branch = new AddressSeekClickListener(activity, kind);
    }

    @Override
    public void onClick(View view) {
        branch.onClick(view);
    }
}
