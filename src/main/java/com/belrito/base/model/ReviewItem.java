/*
 * A Realm-stored item with a key, a title and a subtitle: a and b handle key, u and z title, and x
 * and w subtitle. equals and hashCode use only the key. Items with the same key but different text
 * are therefore equal, and so are two items with null keys. getName returns the title, the same as
 * u().
 */
package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.x6_2;

import realmproxy.ManagedObject;

public class ReviewItem extends RealmObject implements x6_2 {
    public String key;
    public String title;
    public String subtitle;

    public ReviewItem() {
        if (this instanceof ManagedObject) {
            ((ManagedObject) this).injectObjectContext();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ReviewItem reviewItem = (ReviewItem) obj;
            // When this key is null, the result is equal only if the other key is also null.
            if (a() != null) {
                return a().equals(reviewItem.a());
            }
            return reviewItem.a() == null;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A null key hashes to 0, matching the null case in equals.
        if (a() != null) {
            return a().hashCode();
        }
        return 0;
    }

    @Override
    public String a() {
        return this.key;
    }

    @Override
    public void b(String str) {
        this.key = str;
    }

    @Override
    public String u() {
        return this.title;
    }

    @Override
    public void z(String str) {
        this.title = str;
    }

    @Override
    public String x() {
        return this.subtitle;
    }

    @Override
    public void w(String str) {
        this.subtitle = str;
    }

    // --- product detail (detail): a product option type ---

    public String getName() {
        return title;
    }
}
