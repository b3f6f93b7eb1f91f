/*
 * Holds one detail of a showcase entry as a Realm row keyed by id, the kind listed in
 * ShowcaseItem.details. It carries a link to an Upload image, reference ids, a destination url
 * with an external-browser flag, discount codes and value, video playback options, and a second
 * group of text fields for date, label, prices, currency and product and variant ids. Most fields
 * have a plain getter and setter pair; enabled, selected, quantity, description and the second
 * group have setters only, so reads of them go through the public fields.
 */
package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm model ShowcaseItemDetail, stored by the proxy ShowcaseItemDetailRealmProxy: the fields that its proxy's columns and its
 * callers name, each with the accessors that they call.
 */
public class ShowcaseItemDetail extends RealmObject {
    /**
     * Primary key: Realm keeps one row per id, so two showcase items whose details share an id end
     * up linking to the same stored row.
     */
    @PrimaryKey
    public String id;
    /**
     * A link to a separate Upload row; setImageData writes this same field.
     */
    public Upload image;
    public String referenceId;
    public String shopifyReferenceId;
    public String shopifyReferenceUniqueId;
    public String type;
    public String url;
    /**
     * Boxed, like the video flags below: null means never set, so a reader can apply its own
     * default instead of getting false.
     */
    public Boolean openExternalBrowser;
    public String title;
    public String customerDiscountCode;
    public String discountCode;
    public Boolean storyUrl;
    public String videoRatio;
    public Boolean videoAutoPlay;
    public Boolean videoLoop;
    public Boolean videoMuteBtn;
    public Boolean videoRestartBtn;
    public Boolean videoControlBar;
    public String videoDisplayType;
    /**
     * Primitive and non-nullable in Realm, so a detail never given a value reads false; it has a
     * setter but no getter.
     */
    public boolean enabled;
    /**
     * Kept as text and never parsed here; its setter sits with the second group further down.
     */
    public String discountValue;
    public boolean selected;
    /**
     * Quantity is text as well, so this class does no count checks or arithmetic on it.
     */
    public String quantity;
    public String description;

    public String getId() {
        return this.id;
    }

    /**
     * Realm refuses to change the primary key of a row that is already stored, so set the id while
     * the object is still unmanaged.
     */
    public void setId(String value) {
        this.id = value;
    }

    public Upload getImage() {
        return this.image;
    }

    public void setImage(Upload value) {
        this.image = value;
    }

    public String getReferenceId() {
        return this.referenceId;
    }

    public void setReferenceId(String value) {
        this.referenceId = value;
    }

    public String getShopifyReferenceId() {
        return this.shopifyReferenceId;
    }

    public void setShopifyReferenceId(String value) {
        this.shopifyReferenceId = value;
    }

    public String getShopifyReferenceUniqueId() {
        return this.shopifyReferenceUniqueId;
    }

    public void setShopifyReferenceUniqueId(String value) {
        this.shopifyReferenceUniqueId = value;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public Boolean getOpenExternalBrowser() {
        return this.openExternalBrowser;
    }

    public void setOpenExternalBrowser(Boolean value) {
        this.openExternalBrowser = value;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getCustomerDiscountCode() {
        return this.customerDiscountCode;
    }

    public void setCustomerDiscountCode(String value) {
        this.customerDiscountCode = value;
    }

    public String getDiscountCode() {
        return this.discountCode;
    }

    public void setDiscountCode(String value) {
        this.discountCode = value;
    }

    public Boolean getStoryUrl() {
        return this.storyUrl;
    }

    public void setStoryUrl(Boolean value) {
        this.storyUrl = value;
    }

    public String getVideoRatio() {
        return this.videoRatio;
    }

    public void setVideoRatio(String value) {
        this.videoRatio = value;
    }

    public Boolean getVideoAutoPlay() {
        return this.videoAutoPlay;
    }

    public void setVideoAutoPlay(Boolean value) {
        this.videoAutoPlay = value;
    }

    public Boolean getVideoLoop() {
        return this.videoLoop;
    }

    public void setVideoLoop(Boolean value) {
        this.videoLoop = value;
    }

    public Boolean getVideoMuteBtn() {
        return this.videoMuteBtn;
    }

    public void setVideoMuteBtn(Boolean value) {
        this.videoMuteBtn = value;
    }

    public Boolean getVideoRestartBtn() {
        return this.videoRestartBtn;
    }

    public void setVideoRestartBtn(Boolean value) {
        this.videoRestartBtn = value;
    }

    public Boolean getVideoControlBar() {
        return this.videoControlBar;
    }

    public void setVideoControlBar(Boolean value) {
        this.videoControlBar = value;
    }

    public String getVideoDisplayType() {
        return this.videoDisplayType;
    }

    public void setVideoDisplayType(String value) {
        this.videoDisplayType = value;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public String getDiscountValue() {
        return this.discountValue;
    }

    public void setSelected(boolean value) {
        this.selected = value;
    }

    public void setQuantity(String value) {
        this.quantity = value;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    // The detail as the maker's API gives it (TaggedTask stores it): the fields below and their setters.
    public String date;
    public String value;
    public String label;
    /**
     * Prices are kept as the text they were given, with the currency in its own field; nothing
     * here formats or converts them to numbers.
     */
    public String price;
    public String originalPrice;
    public String salePrice;
    public String currency;
    public String productId;
    public String variantId;

    /**
     * Another name for setImage: both write the same image link, so whichever runs last wins.
     */
    public void setImageData(Upload value) {
        setImage(value);
    }

    public void setDate(String value) {
        date = value;
    }

    public void setValue(String value) {
        // The parameter has the field's name, so this. is what reaches the field; without it the
        // parameter would be assigned to itself and the field would stay unchanged.
        this.value = value;
    }

    public void setLabel(String value) {
        label = value;
    }

    public void setDiscountValue(String value) {
        discountValue = value;
    }

    public void setPrice(String value) {
        price = value;
    }

    public void setOriginalPrice(String value) {
        originalPrice = value;
    }

    public void setSalePrice(String value) {
        salePrice = value;
    }

    public void setCurrency(String value) {
        currency = value;
    }

    public void setProductId(String value) {
        productId = value;
    }

    public void setVariantId(String value) {
        variantId = value;
    }
}
