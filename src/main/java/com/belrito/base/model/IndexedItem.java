package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_belrito_base_model_IndexedItemRealmProxyInterface;

/**
 * Realm entity keyed by a boxed Integer, so unlike int keys the id can be null before assignment.
 */
public class IndexedItem extends RealmObject implements com_belrito_base_model_IndexedItemRealmProxyInterface {

    @PrimaryKey
    public Integer recordId;
    public String title;
    public String subtitle;
    public String imageUrl;

    // Accessors of the Realm proxy interface
    @Override
    public Integer a() {
        return recordId;
    }

    @Override
    public void e(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String f() {
        return title;
    }

    @Override
    public void g(String title) {
        this.title = title;
    }

    /**
     * Changing the key of an already managed object is rejected by Realm.
     */
    @Override
    public void gc(Integer recordId) {
        this.recordId = recordId;
    }

    @Override
    public String h() {
        return subtitle;
    }

    @Override
    public void w(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String x() {
        return imageUrl;
    }

    // --- a place shown with a map link (detail): its name and address ---

    public Integer getId() {
        return recordId;
    }

    public String getName() {
        return title;
    }

    public String getAddress() {
        return subtitle;
    }

    // --- basket: a contact link's analytics (type, link value and the text shown) ---

    public String getItemType() {
        return title;
    }

    public String getItemValue() {
        return imageUrl;
    }

    public String getItemTitle() {
        return subtitle;
    }
}
