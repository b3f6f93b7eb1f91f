/*
 * Get and set pairs for thirteen fields: an ItemDocument link called owner, a CodeOnlyModel list
 * called menus, the Date values createdAt and updatedAt, a Boolean called enabled, and eight
 * strings (currency, domain, logo, slogan, id, name, subdomain, timezone). Each field's getter and
 * setter share one type.
 */
package io.realm;

import com.belrito.base.model.CodeOnlyModel;
import com.belrito.base.model.ItemDocument;

import java.util.Date;

public interface ShopRealmInterface {
    ItemDocument realmGet$owner();
    void realmSet$owner(ItemDocument value);
    void realmSet$currency(String value);
    String realmGet$currency();
    String realmGet$domain();
    void realmSet$menus(RealmList<CodeOnlyModel> value);
    String realmGet$logo();
    void realmSet$logo(String value);
    RealmList<CodeOnlyModel> realmGet$menus();
    String realmGet$slogan();
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$name();
    void realmSet$name(String value);
    void realmSet$slogan(String value);
    Date realmGet$createdAt();
    Date realmGet$updatedAt();
    void realmSet$createdAt(Date value);
    void realmSet$domain(String value);
    Boolean realmGet$enabled();
    void realmSet$updatedAt(Date value);
    void realmSet$enabled(Boolean value);
    String realmGet$subdomain();
    void realmSet$subdomain(String value);
    String realmGet$timezone();
    void realmSet$timezone(String value);
}
