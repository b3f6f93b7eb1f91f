/*
 * Serves two roles with one target. As a ResultCallback it forwards a response to an address list
 * adapter; as a Places fetch listener it fills a shipping form from a fetched place. The fetch
 * path first picks the country, which decides the address format, then fills city, province and
 * postal code from the address components. It ends by renewing the app-wide autocomplete session
 * token. Each role casts target to its own type.
 */
package com.belrito.base.activity;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.belrito.BelritoApplication;
import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.model.CountryAddressFormat;
import com.belrito.base.service.ResultCallback;

public final class PlaceResultHandler
implements ResultCallback,
OnSuccessListener {
    public final Object target;

    public PlaceResultHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onResult(boolean success, Object[] results) {
        // Runs BasketAddressRunnable with kind 1 on the adapter's activity UI thread, passing the
        // success flag and results through unchanged.
        CommonChooseAdressActivity.AddressAdapter adapter = (CommonChooseAdressActivity.AddressAdapter)this.target;
        adapter.activity.runOnUiThread(new BasketAddressRunnable(adapter, success, results, 1));
    }

    @Override
    public void onSuccess(Object object) {
        CommonShippingFragment fragment = (CommonShippingFragment)this.target;
        FetchPlaceResponse response = (FetchPlaceResponse)object;
        AddressComponents addressComponents = response.getPlace().getAddressComponents();
        CountryAddressFormat countryAddressFormat = null;
        if (addressComponents != null) {
            for (AddressComponent component : response.getPlace().getAddressComponents().asList()) {
                // A country component is used only if it has a short name, the app's list of
                // available codes is non-empty, and that list contains the short name as a
                // substring. The last such component sets both the country and the format.
                if (component.getTypes().contains("country") && !TextUtils.isEmpty(component.getShortName())
                        && !TextUtils.isEmpty(BelritoApplication.instance.availableCountryCodes)) {
                    String countryCodes = BelritoApplication.instance.availableCountryCodes;
                    String shortName = component.getShortName();
                    if (countryCodes.contains(shortName)) {
                        // the picker takes the place's country, which the form then saves (ShippingAddressCallback)
                        fragment.countryCodePicker.setCountryForNameCode(shortName);
                        fragment.countryText.setText(component.getName());
                        countryAddressFormat = new CountryAddressFormat(fragment.getContext(), component.getShortName());
                        fragment.applyAddressFormat(countryAddressFormat);
                    }
                }
            }
        }
        if (addressComponents != null) {
            boolean cityFromLocality = false;
            for (AddressComponent component : response.getPlace().getAddressComponents().asList()) {
                // When the format requires a province, locality fills city and the first-level
                // area fills province. Otherwise city comes from locality, falling back to the
                // first-level area only while no locality has been seen; a later locality still
                // overwrites that fallback.
                if (countryAddressFormat != null && countryAddressFormat.provinceRequired) {
                    if (component.getTypes().contains("locality")) {
                        fragment.cityText.setText(component.getName());
                    }
                    if (component.getTypes().contains("administrative_area_level_1")) {
                        fragment.provinceText.setText(component.getName());
                    }
                } else if (component.getTypes().contains("locality")) {
                    fragment.cityText.setText(component.getName());
                    cityFromLocality = true;
                } else if (component.getTypes().contains("administrative_area_level_1") && !cityFromLocality) {
                    fragment.cityText.setText(component.getName());
                }
                // Postal code fills the zip field whichever format applies.
                if (component.getTypes().contains("postal_code")) {
                    fragment.zipText.setText(component.getName());
                }
            }
        }
        // A fresh token starts the next autocomplete session, since a place fetch ends the current
        // one.
        BelritoApplication.instance.sessionToken = AutocompleteSessionToken.newInstance();
    }
}
