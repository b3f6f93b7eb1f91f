/*
 * Accessor pairs for a product record. Most fields are strings, such as title, price and sku.
 * Boxed Integer and Boolean fields can hold null, while enabled and visible are primitive flags.
 * Two ItemDocument links (shop and owner), two RealmList collections and created and updated dates
 * complete the record.
 */
package io.realm;

import com.belrito.base.model.HomeBanner;
import com.belrito.base.model.ItemDocument;
import com.belrito.base.model.Menu;

import java.util.Date;

public interface ProductRealmInterface {
    /**
     * Rank is a boxed Integer, so a null result throws NullPointerException if a caller unboxes it
     * to int.
     */
    Integer realmGet$rank();

    void realmSet$rank(Integer num);

    RealmList<HomeBanner> realmGet$images();

    Boolean realmGet$active();

    /**
     * Unlike active, enabled is a primitive boolean, so it always has a value and can never be
     * null.
     */
    boolean realmGet$enabled();

    void realmSet$shop(ItemDocument itemDocument);

    String realmGet$slug();

    void realmSet$description(String str);

    /**
     * Shop and owner both point to ItemDocument records but use separate accessors and can hold
     * different documents.
     */
    ItemDocument realmGet$shop();

    String realmGet$title();

    String realmGet$subtitle();

    String realmGet$code();

    void realmSet$code(String str);

    void realmSet$title(String str);

    String realmGet$status();

    String realmGet$label();

    void realmSet$active(Boolean bool);

    String realmGet$note();

    ItemDocument realmGet$owner();

    String realmGet$locale();

    void realmSet$enabled(boolean z);

    Boolean realmGet$featured();

    void realmSet$featured(Boolean bool);

    String realmGet$region();

    String realmGet$id();

    boolean realmGet$visible();

    String realmGet$currency();

    void realmSet$owner(ItemDocument itemDocument);

    String realmGet$brand();

    void realmSet$id(String str);

    void realmSet$subtitle(String str);

    void realmSet$label(String str);

    String realmGet$category();

    String realmGet$description();

    void realmSet$name(String str);

    void realmSet$locale(String str);

    String realmGet$name();

    void realmSet$slug(String str);

    void realmSet$currency(String str);

    /**
     * Price is a String rather than a number, so it must be parsed before any arithmetic.
     */
    String realmGet$price();

    void realmSet$tags(RealmList<Menu> realmList);

    void realmSet$region(String str);

    Date realmGet$createdAt();

    Date realmGet$updatedAt();

    void realmSet$updatedAt(Date date);

    void realmSet$brand(String str);

    Boolean realmGet$deleted();

    void realmSet$createdAt(Date date);

    String realmGet$currencyCode();

    void realmSet$images(RealmList<HomeBanner> realmList);

    void realmSet$deleted(Boolean bool);

    void realmSet$visible(boolean z);

    void realmSet$category(String str);

    String realmGet$sku();

    void realmSet$note(String str);

    void realmSet$price(String str);

    void realmSet$status(String str);

    void realmSet$sku(String str);

    RealmList<Menu> realmGet$tags();

    void realmSet$currencyCode(String str);
}
