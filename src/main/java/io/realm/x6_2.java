// Stands in for the interface that Realm's annotation processor generates for the model ReviewItem (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import com.belrito.base.model.*;

/**
 * Only String fields. The setters' parameter name str does not say which field each one writes.
 */
public interface x6_2 {
    String a();
    void b(String str);
    String u();
    void z(String str);
    String x();
    void w(String str);
}
