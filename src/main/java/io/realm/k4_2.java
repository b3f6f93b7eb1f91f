/*
 * Declares getters and setters for the string id, description and language values and a boolean
 * published flag.
 */
package io.realm;

public interface k4_2 {

    public String A2();
    public void Qd(String language);
    public String a();
    public void b(String id);
    public boolean i0();
    public void v(String description);
    public void xd(boolean published);
    public String y();

}
