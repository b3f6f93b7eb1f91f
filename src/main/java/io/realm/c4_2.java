// Stands in for the interface that Realm's annotation processor generates for the model NameValueModel (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import com.belrito.base.model.*;

/**
 * The setters take a plain String, so null is a legal argument.
 */
public interface c4_2 {
    String u();
    void w(String str);
    String x();
    void z(String str);
}
