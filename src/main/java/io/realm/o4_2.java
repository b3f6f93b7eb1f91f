/*
 * Declares the getter and setter signatures that n4_2 overrides for its four columns.
 */
package io.realm;

public interface o4_2 {

    String D7();

    Long F4();

    void J(int id);

    void T5(Long growaveTimeStamp);

    int a();

    String i3();

    void le(String loyaltyToken);

    void x6(String loyaltyLionDate);

}
