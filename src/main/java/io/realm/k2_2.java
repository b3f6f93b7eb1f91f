// Stands in for the interface that Realm's annotation processor generates for the model NamedRecord (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import com.belrito.base.model.*;

/**
 * b takes the id and e the name, both as Strings.
 */
public interface k2_2 {
    String a();
    void b(String id);
    String h();
    void e(String name);
}
