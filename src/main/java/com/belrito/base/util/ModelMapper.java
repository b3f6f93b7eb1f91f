package com.belrito.base.util;

import com.belrito.base.model.AddressInfo;
import com.belrito.base.model.Upload;
import com.shopify.buy3.Storefront;

import io.swagger.client.model.UploadDto;

/** Turns Storefront answers into the app's models. */
public final class ModelMapper {
    private ModelMapper() {
    }

    /** A country of the shop's localization: its ISO code is kept as the address's country, with its currency. */
    public static AddressInfo toAddressInfo(Storefront.Country country) {
        // A null country maps to null, not to an empty address.
        if (country == null) return null;
        AddressInfo info = new AddressInfo();
        // The country is stored as the ISO code enum's name, for example US.
        info.setCountry(country.getIsoCode() == null ? null : country.getIsoCode().name());
        // The country's display name goes into the address field.
        info.setAddress(country.getName());
        // The currency is null when either the currency or its ISO code is missing.
        info.setCurrency(country.getCurrency() == null || country.getCurrency().getIsoCode() == null ? null : country.getCurrency().getIsoCode().name());
        return info;
    }

    /** An image of the maker's API (showcase entry or detail) as the app keeps it: its URL. */
    public static Upload toImage(UploadDto dto) {
        // A null dto gives null.
        if (dto == null) return null;
        Upload upload = new Upload();
        upload.url = dto.e();
        return upload;
    }
}
