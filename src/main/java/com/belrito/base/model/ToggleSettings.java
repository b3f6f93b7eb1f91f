/*
 * A Realm-stored toggle with a boxed enabled flag, a title, a description and a subtitle, and no
 * primary key declared.
 */
package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.j6_2;

public class ToggleSettings extends RealmObject implements j6_2 {

    public Boolean enabled;
    public String title;
    public String description;
    public String subtitle;

    /**
     * Sets each of the four fields to null through its setter, so enabled starts as null rather
     * than false, and callers must handle that third state.
     */
    public ToggleSettings() {
        fb(null);
        Ac(null);
        oa(null);
        d8(null);
    }

    // Accessors of the Realm proxy interface
    @Override
    public void Ac(String title) {
        this.title = title;
    }

    @Override
    public Boolean J6() {
        return enabled;
    }

    @Override
    public String M3() {
        return subtitle;
    }

    @Override
    public void d8(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void fb(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void oa(String description) {
        this.description = description;
    }

    @Override
    public String se() {
        return title;
    }

    @Override
    public String wc() {
        return description;
    }
}
