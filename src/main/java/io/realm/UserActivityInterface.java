/*
 * Accessor pairs for a user activity record: id and note strings, created and updated dates, a
 * Boolean deleted flag, and RealmLists of Favorite and File2 entries.
 */
package io.realm;

import com.belrito.base.model.Favorite;
import com.belrito.base.model.File2;

import java.util.Date;

public interface UserActivityInterface {
    RealmList<Favorite> realmGet$favorites();

    RealmList<File2> realmGet$reviews();

    String realmGet$id();

    void realmSet$id(String str);

    Date realmGet$createdAt();

    Date realmGet$updatedAt();

    void realmSet$reviews(RealmList<File2> realmList);

    void realmSet$updatedAt(Date date);

    /**
     * Deleted is a boxed Boolean, so unboxing a null result throws NullPointerException.
     */
    Boolean realmGet$deleted();

    void realmSet$createdAt(Date date);

    void realmSet$deleted(Boolean bool);

    void realmSet$favorites(RealmList<Favorite> realmList);

    String realmGet$note();

    void realmSet$note(String str);
}
