/*
 * Holds the store's theme as read from JSON by Gson, which fills each field from the key named in
 * its SerializedName annotation. Values are read through getters, and no setters are shown, so the
 * fields change only through deserialization. The variant selector is held as an enum, not as a
 * string.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The store's theme: home screen style, colours, font and variant selector.
 */
public class ThemeConfigDTO {
    /**
     * Each field starts null and stays null when the JSON omits its key, so callers of every
     * getter must handle null.
     */
    @SerializedName("themeCode")
    private String themeCode = null;

    @SerializedName("homeScreenType")
    private String homeScreenType = null;

    @SerializedName("primaryColor")
    private String primaryColor = null;

    @SerializedName("secondaryColor")
    private String secondaryColor = null;

    @SerializedName("backgroundColor")
    private String backgroundColor = null;

    @SerializedName("textColor")
    private String textColor = null;

    @SerializedName("buttonColor")
    private String buttonColor = null;

    @SerializedName("buttonTextColor")
    private String buttonTextColor = null;

    @SerializedName("fontFamily")
    private String fontFamily = null;

    @SerializedName("variantSelectorType")
    private VariantSelectorTypeEnum variantSelectorType = null;

    public String getThemeCode() {
        return themeCode;
    }

    public String getHomeScreenType() {
        return homeScreenType;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public VariantSelectorTypeEnum getVariantSelectorType() {
        return variantSelectorType;
    }

    /**
     * Each constant's SerializedName matches the string it stores, so Gson reads and writes the
     * same text that getValue returns.
     */
    public enum VariantSelectorTypeEnum {
        @SerializedName("DROPDOWN")
        DROPDOWN("DROPDOWN"),
        @SerializedName("BLOCK")
        BLOCK("BLOCK");

        private final String value;

        VariantSelectorTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the wire string, so string concatenation and logging show the JSON value.
         */
        @Override
        public String toString() {
            return value;
        }
    }
}
