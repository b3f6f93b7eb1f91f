/*
 * Gson-mapped currency description holding an ISO name, a display name, a symbol and a flag code.
 * It also lists the countries that use the currency and a set of rules, each giving a low-to-high
 * range, a value and a significant-digit count.
 */
package com.belrito.base.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Currency2 {

    @SerializedName("id")
    private String id;

    @SerializedName("iso_name")
    private String isoName;

    @SerializedName("name")
    private String name;

    @SerializedName("flag_code")
    private String flagCode;

    @SerializedName("significantDigits")
    private Integer significantDigits;

    @SerializedName("symbol")
    private String symbol;

    /**
     * Gson leaves these lists null when the key is absent from the JSON, so callers must check
     * before iterating.
     */
    @SerializedName("countries")
    private List<Country> countries;

    @SerializedName("rules")
    private List<Rule> rules;

    public List<Country> getCountries() {
        return countries;
    }

    public String getIsoName() {
        return isoName;
    }

    public List<Rule> getRules() {
        return rules;
    }

    /**
     * Only the country ISO name is exposed; id and country name are read from the JSON but have no
     * getter.
     */
    public class Country {

        @SerializedName("id")
        private String id;

        @SerializedName("country_iso_name")
        private String countryIsoName;

        @SerializedName("country_name")
        private String countryName;

        public String getCountryIsoName() {
            return countryIsoName;
        }
    }

    public class Rule {

        @SerializedName("id")
        private String id;

        /**
         * Primitive doubles read as 0.0 when absent from the JSON, so an absent bound cannot be
         * told apart from a zero one.
         */
        @SerializedName("low")
        private double low;

        @SerializedName("high")
        private double high;

        @SerializedName("value")
        private double value;

        @SerializedName("significant_digits")
        private Integer significantDigits;

        @SerializedName("correct")
        private boolean correct;

        public double getHigh() {
            return high;
        }

        public double getLow() {
            return low;
        }

        public Integer getSignificantDigits() {
            return significantDigits;
        }

        public double getValue() {
            return value;
        }

        // The names the price rounding reads: the range bounds, the rounded value and the count.
        public double getMin() {
            return getLow();
        }

        public double getMax() {
            return getHigh();
        }

        public double getRoundedValue() {
            return getValue();
        }

        /**
         * Returns null when significant_digits is absent, and unboxing that into an int throws
         * NullPointerException.
         */
        public Integer getCount() {
            return getSignificantDigits();
        }
    }
}
