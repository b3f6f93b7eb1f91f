/*
 * Declares String accessors f and g plus four ContentBlock-typed methods: c and c0 return one, and
 * E4 and g5 take one.
 */
package io.realm;

public interface g3_2 {

    public void E4(com.belrito.base.model.ContentBlock value);
    public com.belrito.base.model.ContentBlock c();
    public com.belrito.base.model.ContentBlock c0();
    public String f();
    public void g(String value);
    public void g5(com.belrito.base.model.ContentBlock value);
}
