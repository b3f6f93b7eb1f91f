/*
 * Declares accessors whose values are strings, boxed Integer and Boolean, Date, a RealmList of
 * ShowcaseItemDetail and a single ItemDocument reference. Numbers and flags use wrapper types
 * rather than primitives, so implementations can pass and return null for them, unlike the
 * primitive booleans in g4_2.
 */
package io.realm;

import java.util.Date;

public interface f6_2 {

    /**
     * A and Mc return Integer, while B and a4 take one.
     */
    public Integer A();
    public Boolean A5();
    public void B(Integer value);
    public Boolean B1();
    public void C3(Boolean value);
    public String Ea();
    public void G0(String value);
    public String G6();
    /**
     * Takes a whole RealmList of ShowcaseItemDetail, the same element type that re() returns.
     */
    public void G8(RealmList<com.belrito.base.model.ShowcaseItemDetail> value);
    public void H(String value);
    public String H0();
    public void H2(Boolean value);
    public void Hb(String value);
    public String I();
    public Boolean I7();
    public String I8();
    public Boolean J5();
    public void Kd(Boolean value);
    public void M6(Boolean value);
    public void M7(String value);
    public Integer Mc();
    public String O0();
    public Boolean Pa();
    public Boolean R3();
    public void Ra(Boolean value);
    public String Sa();
    /**
     * Returns a single ItemDocument reference; vc takes a value of that same type.
     */
    public com.belrito.base.model.ItemDocument U3();
    public void W0(String value);
    public void Wa(String value);
    public Boolean Z1();
    public String Z2();
    public void Z8(String value);
    public String a();
    public void a4(Integer value);
    public void b(String value);
    public void b1(String value);
    public String c();
    public void d(String value);
    public void e6(Boolean value);
    public String f();
    public void g(String value);
    public String g2();
    public String gd();
    public Boolean h9();
    public String ha();
    /**
     * Two methods return Date, i and j, and two take one, k and m.
     */
    public Date i();
    public void i2(Boolean value);
    public String i8();
    public Boolean i9();
    public Date j();
    public String jd();
    public void k(Date value);
    public Boolean l();
    public void m(Date value);
    public void m7(String value);
    public String n0();
    public void n4(String value);
    public void o(Boolean value);
    public void pe(String value);
    public String q();
    public void qd(Boolean value);
    public void r(String value);
    public void r4(String value);
    public RealmList<com.belrito.base.model.ShowcaseItemDetail> re();
    public String s();
    public Boolean s9();
    public String sc();
    public void t(String value);
    public void vc(com.belrito.base.model.ItemDocument value);
    public void ve(String value);
    public void we(Boolean value);
    public void x1(Boolean value);
    public void xa(String value);
    public void z8(String value);
}
