// Stands in for the interface that Realm's annotation processor generates for the model CachedRecord (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import java.util.Date;
import com.belrito.base.model.*;

public interface z4_2 {
    String B8();
    void D4(String key);
    String s();
    void t(String value);
    String P();
    void N(String label);
    String T();
    void U(String hint);
    String K();
    void d0(String name);
    Date i();
    Date j();
    void k(Date updatedDate);
    /**
     * The rank is a primitive long, so it reads 0 rather than null when it was never set.
     */
    long k1();
    void bc(long rank);
    /**
     * The setters k and m take the two Dates, and their parameter names say which is which.
     */
    void m(Date createdDate);
    String c();
    void d(String status);
}
