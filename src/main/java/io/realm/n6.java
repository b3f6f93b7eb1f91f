/*
 * Declares two string getters and setters, with parameters name and value.
 */
package io.realm;

public interface n6 {
    String a();
    void b(String name);
    void e(String value);
    String h();
}
