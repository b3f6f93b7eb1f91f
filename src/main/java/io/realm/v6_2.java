/*
 * Declares accessors for a model's persisted fields, where getters return a String or Long and
 * setters take the matching type.
 */
package io.realm;

/**
 * Accessors for a model's persisted fields.
 */
public interface v6_2 {

    void B9(String value);

    void Ec(String value);

    String L();

    void L2(String value);

    String Nc();

    void O(String value);

    String Ob();

    String Pd();

    void Z(String value);

    String a();

    String a6();

    void b(String value);

    String e0();

    void h0(String value);

    void l2(Long value);

    String n();

    String n1();

    void p(String value);

    void v(String value);

    String y();

    Long y3();

    void y4(String value);
}
