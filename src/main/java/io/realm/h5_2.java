// Stands in for the interface that Realm's annotation processor generates for the model RecordEntry (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import com.belrito.base.model.*;

public interface h5_2 {
    int E2();
    void Ic(String summary);
    void K9(String subtitle);
    String N5();
    void U1(String name);
    String U6();
    /**
     * recordId is a primitive int, so it cannot hold null; the other setters take Strings.
     */
    void U7(int recordId);
    String X7();
    void d6(String iconUrl);
    String vd();
}
