/*
 * A Realm-stored record keyed by a String id, with a title and a description. S and W read and set
 * the title, and e and h read and set the description.
 */
package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TitledRecord extends RealmObject implements io.realm.u2_2 {

    /**
     * As the Realm primary key, this id must be unique among stored records.
     */
    @PrimaryKey
    public String id;
    public String title;
    public String description;

    // Accessors of the Realm proxy interface
    @Override
    public String S() {
        return title;
    }

    @Override
    public void W(String title) {
        this.title = title;
    }

    @Override
    public String a() {
        return id;
    }

    @Override
    public void b(String id) {
        this.id = id;
    }

    @Override
    public void e(String description) {
        this.description = description;
    }

    @Override
    public String h() {
        return description;
    }
}
