package com.belrito.base.model;

/**
 * One currency of the multi-currency integration, Gson-mapped from its "enabledCurrencies"
 * setting: the {@link Currency2} model under the name the integration code uses (its Country and
 * Rule are Currency2's).
 */
public class CountryConfig extends Currency2 {
}
