/*
 * Serves two owners: address results expect a CommonChooseAdressActivity, and country changes
 * expect a CommonShippingFragment whose address format, country code and name then follow the
 * picker.
 */
package com.belrito.base.activity;

import com.hbb20.CountryCodePicker;
import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.model.Constants;
import com.belrito.base.model.CountryAddressFormat;
import com.belrito.base.service.ResultCallback;

public final class ShippingAddressCallback implements ResultCallback, CountryCodePicker.OnCountryChangeListener {
    public final Object owner;

    public ShippingAddressCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success, Object[] objects) {
        CommonChooseAdressActivity activity = (CommonChooseAdressActivity) owner;
        // A failed or empty result still reaches AddressSavedTask when the source is "MY_ACCOUNT";
        // only other sources, null included, take the alternative UI task.
        if (!success || objects == null) {
            String source = activity.source;
            if (source == null || !source.equals("MY_ACCOUNT")) {
                activity.runOnUiThread(new com.appsflyer.internal.b_2(activity, 2));
                return;
            }
        }
        activity.runOnUiThread(new AddressSavedTask(activity, 0));
    }

    @Override
    public void onCountrySelected() {
        CommonShippingFragment fragment = (CommonShippingFragment) owner;
        fragment.applyAddressFormat(new CountryAddressFormat(fragment.getContext(),
                fragment.countryCodePicker.getSelectedCountryNameCode().replace("\u0130", "I")));
        // The chosen code is written both to the fragment and to the shared
        // Constants.selectedCountryCode.
        Constants.selectedCountryCode = fragment.countryCode = fragment.countryCodePicker.getSelectedCountryNameCode();
        String countryName = fragment.countryName = fragment.countryCodePicker.getSelectedCountryName();
        fragment.countryText.setText(countryName);
    }
}
