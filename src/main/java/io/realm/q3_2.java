// Stands in for the interface that Realm's annotation processor generates for the model FooterElement (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import java.util.Date;
import com.belrito.base.model.*;

public interface q3_2 {
    void H(String applicationVersionId);
    String I();
    String K();
    String T();
    void U(String link);
    String a();
    void b(String footerId);
    String c();
    void d(String title);
    void d0(String bodyHtml);
    Date i();
    Date j();
    void k(Date updateDate);
    Long k1();
    /**
     * k4 and o take a boxed Long and a boxed Boolean, both able to hold null; k and m take Dates.
     */
    void k4(Long shopifyPageId);
    Boolean l();
    void m(Date createDate);
    void o(Boolean active);
    String q();
    void r(String applicationId);
}
