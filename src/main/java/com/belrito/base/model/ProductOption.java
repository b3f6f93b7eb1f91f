/*
 * A Realm-stored product option with an int primary key, a name, a value, and two boxed flags for
 * visibility and requirement.
 */
package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ProductOption extends RealmObject implements io.realm.w2_2 {

    @PrimaryKey
    public int optionId;
    public String name;
    public String value;
    public Boolean visible;
    public Boolean required;

    @Override
    public boolean equals(Object o) {
        // Compares the name and value joined into one string and ignores optionId and both flags.
        // For example, name Size with value M gives SizeM on both sides, and a null name or value
        // joins as the text null.
        if(o instanceof ProductOption){
            return (Y9()+i6()).equals(((ProductOption) o).Y9()+((ProductOption) o).i6());
        }
        return false;
    }

    // Accessors of the Realm proxy interface
    @Override
    public void A6(int optionId) {
        this.optionId = optionId;
    }

    @Override
    public Boolean H8() {
        return required;
    }

    @Override
    public int U5() {
        return optionId;
    }

    @Override
    public String Y9() {
        return name;
    }

    @Override
    public String i6() {
        return value;
    }

    @Override
    public void m3(Boolean required) {
        this.required = required;
    }

    @Override
    public void nd(String name) {
        this.name = name;
    }

    @Override
    public void s5(String value) {
        this.value = value;
    }

    @Override
    public void x7(Boolean visible) {
        this.visible = visible;
    }

    @Override
    public Boolean ze() {
        return visible;
    }
}
