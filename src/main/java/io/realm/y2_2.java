// Stands in for the interface that Realm's annotation processor generates for the model CodeLabelModel (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import com.belrito.base.model.*;

/**
 * Two String fields, each read and written through its own one-letter accessor.
 */
public interface y2_2 {
    void d(String str);
    String y();
    void v(String str);
    String c();
}
