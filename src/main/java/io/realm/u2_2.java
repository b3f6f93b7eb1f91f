// Stands in for the interface that Realm's annotation processor generates for the model TitledRecord (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import com.belrito.base.model.*;

/**
 * b takes the id, W the title and e the description.
 */
public interface u2_2 {
    String S();
    void W(String title);
    String a();
    void b(String id);
    void e(String description);
    String h();
}
