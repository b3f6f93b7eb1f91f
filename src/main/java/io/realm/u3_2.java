// Stands in for the interface that Realm's annotation processor generates for the model OrderCollection (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import io.realm.RealmList;
import java.util.Date;
import com.belrito.base.model.*;

/**
 * The RealmList getters and setters are raw, so element types go unchecked; k and m take the start
 * and end dates.
 */
public interface u3_2 {
    RealmList J0();
    RealmList N0();
    String a();
    void b(String collectionId);
    Date i();
    Date j();
    void j0(RealmList items);
    void k(Date startDate);
    Boolean l();
    void m(Date endDate);
    void o(Boolean enabled);
    void o0(RealmList sections);
    String s();
    void t(String title);
}
