/*
 * Accessors for text contact fields, a Boolean flag, a Policy list (sections) and a StoreLanguage
 * list (products). Only sections, products, region, street, note, fax and email have both a getter
 * and a setter. address, phone, city, country and enabled are set-only, while active, postalCode,
 * name, website and title are get-only.
 */
package io.realm;

import com.belrito.base.model.Policy;
import com.belrito.base.model.StoreLanguage;

public interface ProfileRealmInterface {
    void realmSet$address(String value);
    RealmList<Policy> realmGet$sections();
    void realmSet$phone(String value);
    void realmSet$enabled(Boolean value);
    void realmSet$city(String value);
    RealmList<StoreLanguage> realmGet$products();
    void realmSet$country(String value);
    Boolean realmGet$active();
    String realmGet$postalCode();
    String realmGet$street();
    String realmGet$region();
    void realmSet$sections(RealmList<Policy> value);
    String realmGet$email();
    void realmSet$region(String value);
    String realmGet$name();
    void realmSet$street(String value);
    String realmGet$note();
    void realmSet$note(String value);
    String realmGet$website();
    String realmGet$fax();
    void realmSet$fax(String value);
    void realmSet$products(RealmList<StoreLanguage> value);
    void realmSet$email(String value);
    String realmGet$title();
}
