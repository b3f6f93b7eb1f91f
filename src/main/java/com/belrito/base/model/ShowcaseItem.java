/*
 * Holds one showcase entry as a Realm row keyed by its id: layout and alignment strings, display
 * flags, an action (type and value), a title, and links to other Realm objects, the
 * ShowcaseItemDetail rows in details and an Upload thumbnail. A second group of fields carries the
 * entry's own data, such as caption, image, urls, colours, ordering and timer values. Most fields
 * have a plain setter, and getters exist only for id, actionType, actionValue and title, so reads
 * of the rest go through the public fields.
 */
package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm model ShowcaseItem: the fields that its proxy's columns and its
 * callers name, each with the accessors that they call.
 */
public class ShowcaseItem extends RealmObject {
    public String type;
    /**
     * Each element is a separate ShowcaseItemDetail row with its own primary key; Realm stores the
     * list as links to those rows, and copying this item into Realm copies the linked details with
     * it.
     */
    public RealmList<ShowcaseItemDetail> details;
    public String layout;
    /**
     * Primitive booleans cannot be null in Realm, so an item never given this flag, or the flags
     * below, reads false rather than unknown.
     */
    public boolean published;
    public String status;
    public String sourceType;
    public String target;
    public String alignment;
    public String textAlignment;
    public boolean featured;
    public boolean enabled;
    public boolean hidden;
    /**
     * Realm keeps one row per id: copyToRealmOrUpdate with an existing id replaces that row, while
     * a plain copyToRealm of a duplicate id fails.
     */
    @PrimaryKey
    public String id;
    public String actionType;
    public String actionValue;
    public String title;

    public void setType(String value) {
        this.type = value;
    }

    public void setDetails(RealmList<ShowcaseItemDetail> value) {
        this.details = value;
    }

    public void setLayout(String value) {
        this.layout = value;
    }

    public void setPublished(boolean value) {
        this.published = value;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public void setSourceType(String value) {
        this.sourceType = value;
    }

    public void setTarget(String value) {
        this.target = value;
    }

    public void setAlignment(String value) {
        this.alignment = value;
    }

    public void setTextAlignment(String value) {
        this.textAlignment = value;
    }

    public void setFeatured(boolean value) {
        this.featured = value;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public void setHidden(boolean value) {
        this.hidden = value;
    }

    public String getId() {
        return this.id;
    }

    public String getActionType() {
        return this.actionType;
    }

    public String getActionValue() {
        return this.actionValue;
    }

    public String getTitle() {
        return this.title;
    }

    // The showcase entry as the maker's API gives it (TaggedTask stores it): the fields below and their setters.
    public String blockKey;
    public String data;
    public Date date;
    public String caption;
    public String image;
    public String sequence;
    public Date expireDate;
    /**
     * Boxed, so null means no order was given, which stays distinct from an order of 0.
     */
    public Integer order;
    public String url;
    public String color;
    public String backgroundUrl;
    /**
     * A link to a separate Upload row rather than a copy of its url; null means the entry has no
     * thumbnail.
     */
    public Upload thumbnail;
    public String code;
    public String description;
    public String label;
    public Integer itemCount;
    public String numberColor;
    /**
     * Kept as the text it arrives in, unlike expireDate, which is a Date, so comparing it with a
     * time needs parsing first.
     */
    public String timerExpireDate;
    public String categoryText;
    public String sortType;
    public String group;
    /**
     * Boxed Boolean with three states: true, false, or null when it was never set.
     */
    public Boolean hideTimerWhenFinished;

    /**
     * Set the id before the object is stored, because Realm refuses to change the primary key of a
     * managed row.
     */
    public void setId(String value) {
        id = value;
    }

    public void setBlockKey(String value) {
        blockKey = value;
    }

    public void setData(String value) {
        data = value;
    }

    public void setDate(Date value) {
        date = value;
    }

    public void setCaption(String value) {
        caption = value;
    }

    public void setImage(String value) {
        image = value;
    }

    public void setSequence(String value) {
        sequence = value;
    }

    public void setExpireDate(Date value) {
        expireDate = value;
    }

    public void setOrder(Integer value) {
        order = value;
    }

    public void setUrl(String value) {
        url = value;
    }

    public void setColor(String value) {
        color = value;
    }

    public void setBackgroundUrl(String value) {
        backgroundUrl = value;
    }

    public void setThumbnail(Upload value) {
        thumbnail = value;
    }

    public void setCode(String value) {
        code = value;
    }

    public void setDescription(String value) {
        description = value;
    }

    public void setLabel(String value) {
        label = value;
    }

    public void setItemCount(Integer value) {
        itemCount = value;
    }

    public void setNumberColor(String value) {
        numberColor = value;
    }

    public void setTimerExpireDate(String value) {
        timerExpireDate = value;
    }

    public void setCategoryText(String value) {
        categoryText = value;
    }

    public void setSortType(String value) {
        sortType = value;
    }

    public void setGroup(String value) {
        group = value;
    }

    public void setHideTimerWhenFinished(Boolean value) {
        hideTimerWhenFinished = value;
    }
}
