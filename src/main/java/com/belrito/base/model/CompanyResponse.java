package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm model CompanyResponse, stored by the proxy p2_2: the fields that its proxy's columns and its
 * callers name, each with the accessors that they call.
 */
public class CompanyResponse extends RealmObject {
    @PrimaryKey
    public int companyResponseID;
    public String theme;
    public RealmList<ProductOption> cultures;
    public RecordEntry preferences;

    public int getCompanyResponseID() {
        return this.companyResponseID;
    }

    public void setCompanyResponseID(int value) {
        this.companyResponseID = value;
    }

    public String getTheme() {
        return this.theme;
    }

    public void setTheme(String value) {
        this.theme = value;
    }

    public RealmList<ProductOption> getCultures() {
        return this.cultures;
    }

    public void setCultures(RealmList<ProductOption> value) {
        this.cultures = value;
    }

    public RecordEntry getPreferences() {
        return this.preferences;
    }

    public void setPreferences(RecordEntry value) {
        this.preferences = value;
    }

    /** The product page's settings: those of the store's config (AppSettings.getProductPageConfig). */
    public ProductPageConfig getProductDetailConfig() {
        // Reads AppSettings from the default Realm, not this object's fields, so every
        // CompanyResponse returns the same. It returns null when no AppSettings is found.
        AppSettings settings = com.belrito.base.util.RealmQueries.getAppSettings(io.realm.Realm.getDefaultInstance());
        return settings == null ? null : settings.getProductPageConfig();
    }
}
