package com.belrito.base.util;

import com.belrito.base.model.AddressInfo;
import com.shopify.buy3.Storefront;

/** Turns Storefront answers into the app's models. */
public final class ModelMapper {
    private ModelMapper() {
    }

    /** A country of the shop's localization: its ISO code is kept as the address's country. */
    public static AddressInfo toAddressInfo(Storefront.Country country) {
        if (country == null) return null;
        AddressInfo info = new AddressInfo();
        info.setCountry(country.getIsoCode() == null ? null : country.getIsoCode().name());
        info.setAddress(country.getName());
        return info;
    }
}
