/*
 * Holds one entry inside a showcase block as read from JSON. Gson fills the fields, and each
 * one-letter method returns one field as stored. The type field classifies the entry, and a type
 * string that no constant names reads as null. Amounts such as quantity, price, originalPrice,
 * salePrice and discountValue are kept as strings, so any arithmetic needs parsing first.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import org.joda.time.DateTime;

/**
 * One entry of a showcase item: a product, category, link or discount.
 */
public class ShowcaseItemDetailDto {
    @SerializedName("id")
    private String id = null;

    /**
     * image is a nested UploadDto object, not a URL string.
     */
    @SerializedName("image")
    private UploadDto image = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("date")
    private String date = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("type")
    private TypeEnum type = null;

    @SerializedName("value")
    private String value = null;

    @SerializedName("enabled")
    private Boolean enabled = null;

    @SerializedName("label")
    private String label = null;

    @SerializedName("discountValue")
    private String discountValue = null;

    @SerializedName("discountCode")
    private String discountCode = null;

    @SerializedName("selected")
    private Boolean selected = null;

    /**
     * These amounts stay exactly as the server wrote them; parsing "19.90" with new BigDecimal
     * keeps the cents exact, where a double would not.
     */
    @SerializedName("quantity")
    private String quantity = null;

    @SerializedName("price")
    private String price = null;

    @SerializedName("originalPrice")
    private String originalPrice = null;

    @SerializedName("salePrice")
    private String salePrice = null;

    @SerializedName("currency")
    private String currency = null;

    @SerializedName("productId")
    private String productId = null;

    @SerializedName("variantId")
    private String variantId = null;

    @SerializedName("numberColor")
    private String numberColor = null;

    /**
     * Unlike the String date field, timerExpireDate is a DateTime, so Gson can read it only with a
     * DateTime type adapter registered.
     */
    @SerializedName("timerExpireDate")
    private DateTime timerExpireDate = null;

    /**
     * Getter letters do not follow field order: for example, a() returns discountValue, b()
     * returns discountCode and t() returns quantity. Check the return statement before using one.
     */
    public String c() {
        return id;
    }

    public UploadDto d() {
        return image;
    }

    public String f() {
        return title;
    }

    public String g() {
        return date;
    }

    public String h() {
        return description;
    }

    public TypeEnum m() {
        return type;
    }

    public String n() {
        return value;
    }

    public Boolean e() {
        return enabled;
    }

    public String l() {
        return label;
    }

    public String a() {
        return discountValue;
    }

    public String b() {
        return discountCode;
    }

    public Boolean i() {
        return selected;
    }

    public String t() {
        return quantity;
    }

    public String o() {
        return price;
    }

    public String r() {
        return originalPrice;
    }

    public String s() {
        return salePrice;
    }

    public String u() {
        return currency;
    }

    public String p() {
        return productId;
    }

    public String q() {
        return variantId;
    }

    public String k() {
        return numberColor;
    }

    public DateTime j() {
        return timerExpireDate;
    }

    public enum TypeEnum {
        @SerializedName("PRODUCT")
        PRODUCT("PRODUCT"),
        @SerializedName("CATEGORY")
        CATEGORY("CATEGORY"),
        @SerializedName("URL")
        URL("URL"),
        @SerializedName("DISCOUNT")
        DISCOUNT("DISCOUNT"),
        @SerializedName("NONE")
        NONE("NONE");

        private final String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
