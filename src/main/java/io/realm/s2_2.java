// Stands in for the interface that Realm's annotation processor generates for the model AppSettings (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import java.util.Date;
import com.belrito.base.model.*;

public interface s2_2 {
    void F8(String timezone);
    void Gc(String currency);
    /**
     * K0 stores a PriceRange under the parameter name plan. o takes a boxed Boolean that can hold
     * null, and k and m take the update and create dates.
     */
    void K0(PriceRange plan);
    String O3();
    void P6(String logoUrl);
    void Pc(String storeCode);
    String S0();
    void V5(String faviconUrl);
    void Zd(String footerText);
    String a();
    void b(String settingId);
    String c();
    void c7(String storeUrl);
    void d(String phone);
    void f1(String contactEmail);
    Date i();
    Date j();
    void k(Date updateDate);
    String k7();
    Boolean l();
    void m(Date createDate);
    String m5();
    void o(Boolean active);
    void o1(String storeName);
    String p9();
    String q();
    PriceRange q0();
    void r(String address);
    String r5();
    String s6();
    String t1();
    void t3(String locale);
    String va();
    String x9();
}
