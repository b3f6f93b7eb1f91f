// Stands in for the interface that Realm's annotation processor generates for the model ShopConfig (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import com.belrito.base.model.*;

/**
 * A0 links an Item as icon. Ia and P0 take primitives, so they cannot hold null.
 */
public interface i3_2 {
    void A0(Item icon);
    void Ia(int rowId);
    Item M0();
    String Nb();
    void P0(boolean enabled);
    String Sd();
    void e(String name);
    String h();
    void lc(String description);
    int ld();
    String n();
    void p(String value);
    void s3(String type);
    boolean u0();
}
