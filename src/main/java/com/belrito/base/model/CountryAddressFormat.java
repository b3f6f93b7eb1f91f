/*
 * Works out, for one country code, which extra address fields checkout needs. The constructor
 * reads countries.json from the assets and takes the first entry whose "country" equals the code.
 * From that entry's "fields" it sets the zip and province flags, their titles, and the province
 * options. The titles are looked up by resource name at run time through the stored context. The
 * static methods are separate: they turn the checkout config's first-name, last-name and phone
 * requirement strings into 1, 0 or -1.
 */
package com.belrito.base.model;

import android.content.Context;
import android.text.TextUtils;

import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class CountryAddressFormat {
    /**
     * Used by both title methods, so it must be set before they run; the constructor sets it
     * first.
     */
    public Context context;
    public String countryCode;
    public boolean zipRequired;
    public String zipLabel;
    public boolean provinceRequired;
    public String provinceLabel;
    /**
     * Stays null unless the matching country has a province field with an "options" array; a
     * country that is not found also leaves it null.
     */
    public ArrayList<ProvinceOption> provinces;

    public class ProvinceOption {
        public String label;
    }

    /**
     * Opens the default Realm instance on every call and reads the first-name requirement string
     * from the checkout config.
     */
    public static int getFirstNameRequirement() {
        return parseRequirement(RealmQueries.getCheckoutConfig(io.realm.Realm.getDefaultInstance()).o5());
    }

    public static int getLastNameRequirement() {
        return parseRequirement(RealmQueries.getCheckoutConfig(io.realm.Realm.getDefaultInstance()).U2());
    }

    public static int getPhoneRequirement() {
        return parseRequirement(RealmQueries.getCheckoutConfig(io.realm.Realm.getDefaultInstance()).ia());
    }

    /**
     * Maps "REQUIRED" to 1 and "DISABLED" to -1. "OPTIONAL", null, empty and any other text give
     * 0. Matching is case-sensitive, so "required" also gives 0.
     */
    public static int parseRequirement(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        boolean equals = "REQUIRED".equals(str);
        boolean z = true;
        if (equals) {
            return 1;
        }
        if ("OPTIONAL".equals(str)) {
            return 0;
        }
        // z stays true only for "DISABLED", which makes the result -1.
        if (!"DISABLED".equals(str)) {
            z = false;
        }
        if (z) {
            return -1;
        }
        return 0;
    }

    /**
     * Builds a resource name from the label: lower-cased with an English locale, spaces turned
     * into underscores, and the checkout_title_address_ prefix added. For example, "State" becomes
     * checkout_title_address_state. The fixed locale keeps the name the same on every device
     * locale. An unknown name gives identifier 0, and getString(0) throws
     * Resources.NotFoundException.
     */
    public final String getProvinceTitle(String str) {
        return this.context.getResources().getString(this.context.getResources().getIdentifier(String.format("checkout_title_address_%s", new Object[]{str.toLowerCase(new Locale("en")).replace(" ", "_")}), "string", this.context.getApplicationContext().getPackageName()));
    }

    /**
     * Uses the same naming scheme, so a label such as "Postal code" resolves to
     * checkout_title_address_postal_code.
     */
    public final String getZipTitle(String str) {
        return this.context.getResources().getString(this.context.getResources().getIdentifier(String.format("checkout_title_address_%s", new Object[]{str.toLowerCase(new Locale("en")).replace(" ", "_")}), "string", this.context.getApplicationContext().getPackageName()));
    }

    /**
     * Any exception while reading or walking the JSON ends parsing at that point. Whatever was set
     * before it stays, and the rest keep their defaults: false flags and null labels and
     * provinces.
     */
    public CountryAddressFormat(Context context, String str) {
        this.context = context;
        this.countryCode = str;
        try {
            JSONArray jSONArray = null;
            String json = CommonFunctions.readAssetFile("countries.json");
            try {
                // Malformed JSON leaves jSONArray null, so the object keeps all its defaults.
                jSONArray = new JSONArray(json);
            } catch (Throwable unused) {
            }
            if (jSONArray != null) {
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject = (JSONObject) jSONArray.get(i);
                    // A "country" value that is not a String throws ClassCastException, which the
                    // outer catch swallows, ending the search.
                    if (((String) jSONObject.get("country")).equals(this.countryCode)) {
                        JSONArray jSONArray2 = (JSONArray) jSONObject.get("fields");
                        for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                            JSONObject jSONObject2 = (JSONObject) jSONArray2.get(i2);
                            // A field of type "zip" marks the zip as required whatever its other
                            // keys hold.
                            if (jSONObject2.get("type").equals("zip")) {
                                this.zipRequired = true;
                                this.zipLabel = getZipTitle((String) jSONObject2.get("label"));
                            }
                            // A "province" field sets the flag and the title before its options
                            // are read, so a failure inside the options loop keeps those two
                            // values.
                            if (jSONObject2.get("type").equals("province")) {
                                this.provinceRequired = true;
                                this.provinceLabel = getProvinceTitle((String) jSONObject2.get("label"));
                                if (jSONObject2.has("options")) {
                                    ArrayList<ProvinceOption> list = new ArrayList<>();
                                    JSONArray jSONArray3 = jSONObject2.getJSONArray("options");
                                    for (int i3 = 0; i3 < jSONArray3.length(); i3++) {
                                        JSONObject jSONObject3 = (JSONObject) jSONArray3.get(i3);
                                        // Skips options whose label or value is empty and the "--"
                                        // placeholder label; getString throws if either key is
                                        // missing, which ends parsing.
                                        if (!TextUtils.isEmpty(jSONObject3.getString("label"))
                                                && !TextUtils.isEmpty(jSONObject3.getString("value"))
                                                && !jSONObject3.getString("label").equals("--")) {
                                            ProvinceOption provinceOption = new ProvinceOption();
                                            provinceOption.label = jSONObject3.getString("label");
                                            jSONObject3.getString("value");
                                            list.add(provinceOption);
                                        }
                                    }
                                    // If a country lists more than one province field, the last
                                    // one's options win.
                                    this.provinces = list;
                                } else {
                                    this.provinces = null;
                                }
                            }
                        }
                        // Returns after the first matching country, so later entries with the same
                        // code are ignored.
                        return;
                    }
                }
            }
        } catch (Exception unused2) {
        }
    }
}
