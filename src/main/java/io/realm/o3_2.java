/*
 * Declares accessors for strings, a start date, and RealmLists of Favorite and File2; each setter
 * takes the new value.
 */
package io.realm;

import com.belrito.base.model.Favorite;
import com.belrito.base.model.File2;

import java.util.Date;

public interface o3_2 {
    Date I0();

    RealmList<Favorite> J0();

    RealmList<File2> N0();

    void V0(Date startDate);

    void e(String name);

    String h();

    void i1(String description);

    void j0(RealmList<File2> tags);

    void o0(RealmList<Favorite> alerts);

    String s0();

    void v(String title);

    String y();
}
