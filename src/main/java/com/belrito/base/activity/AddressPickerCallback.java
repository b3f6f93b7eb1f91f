/*
 * One object serves three callbacks, each expecting a different owner: address results need a
 * CommonChooseAdressActivity, country changes need a CommonEditProfileFragment, and b simply hands
 * back whatever owner it holds.
 */
package com.belrito.base.activity;

import com.hbb20.CountryCodePicker;
import com.belrito.base.fragment.CommonEditProfileFragment;
import com.belrito.base.service.ResultCallback;

public final class AddressPickerCallback implements ResultCallback, CountryCodePicker.OnCountryChangeListener, x5.d_2 {
    public final Object owner;

    public AddressPickerCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success, Object[] objects) {
        CommonChooseAdressActivity activity = (CommonChooseAdressActivity) owner;
        // A result counts only when it succeeded with a non-null array; it is then handled on the
        // UI thread, otherwise the activity's failure path runs.
        if (success && objects != null) {
            activity.runOnUiThread(new AddressResultTask(activity, objects, 0));
        } else {
            activity.handleFailure();
        }
    }

    @Override
    public void onCountrySelected() {
        CommonEditProfileFragment fragment = (CommonEditProfileFragment) owner;
        // The new prefix is stored on the fragment before the phone field is refreshed, and the
        // same value is then shown in the code label.
        fragment.phonePrefix = fragment.countryCodePicker.getSelectedCountryCodeWithPlus();
        fragment.refreshPhoneField();
        fragment.phoneEdit.setHint(fragment.getPhoneHint(fragment.countryCodePicker.getSelectedCountryNameCode()));
        fragment.countryCodeText.setText(fragment.phonePrefix);
        ((BelritoBaseActivity) fragment.getActivity()).getHandler()
                .postDelayed(new com.google.android.exoplayer2.ui.h0_2(fragment, 2), 100L);
    }

    @Override
    public Object b(x5.b_2 container) {
        return owner;
    }
}
