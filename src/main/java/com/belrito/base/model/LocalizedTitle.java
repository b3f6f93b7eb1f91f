/*
 * Gson-mapped title record read from the keys lang_code, title_en and title_org. Its setters
 * return this so calls can chain, as in new LocalizedTitle().setLangCode(code).setTitleEn(text).
 */
package com.belrito.base.model;

import com.google.gson.annotations.SerializedName;

public class LocalizedTitle implements Language {

    @SerializedName("lang_code")
    private String langCode;

    @SerializedName("title_en")
    private String titleEn;

    @SerializedName("title_org")
    private String titleOrg;

    public String getLangCode() {
        return langCode;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getTitleOrg() {
        return titleOrg;
    }

    /**
     * Each setter overwrites the field without checks, so a null argument is stored as given.
     */
    public LocalizedTitle setLangCode(String langCode) {
        this.langCode = langCode;
        return this;
    }

    public LocalizedTitle setTitleEn(String titleEn) {
        this.titleEn = titleEn;
        return this;
    }

    public LocalizedTitle setTitleOrg(String titleOrg) {
        this.titleOrg = titleOrg;
        return this;
    }
}
