/*
 * Declares five string getters and setters taking title, description, url, code and label.
 */
package io.realm;

public interface n5_2 {
    String C();
    void F(String title);
    void Gd(String description);
    String J3();
    String Q0();
    void Ub(String url);
    String c();
    void d(String code);
    String h8();
    void t0(String label);
}
