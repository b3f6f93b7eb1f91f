// Stands in for the interface that Realm's annotation processor generates for the model ItemCollection (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import io.realm.RealmList;
import com.belrito.base.model.*;

public interface s3_2 {
    String C();
    void Db(String name);
    void F(String code);
    String ce();
    /**
     * g1 and k0 use a raw RealmList, so element types go unchecked at compile time.
     */
    void g1(RealmList items);
    RealmList k0();
}
