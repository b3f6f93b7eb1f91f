package io.realm;

/**
 * Accessors for a model's persisted fields.
 */
public interface v4_2 {

    /**
     * Five setters and five getters, every one of them carrying a String.
     */
    void X0(String value);

    String a();

    void b(String value);

    String f();

    void g(String value);

    String j1();

    String u();

    void w(String value);

    String x();

    void z(String value);
}
