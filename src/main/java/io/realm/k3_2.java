/*
 * Declares accessors for an int set as rank and parent and child links to IndexedItem objects.
 */
package io.realm;

public interface k3_2 {

    public void J(int rank);
    public com.belrito.base.model.IndexedItem L6();
    public int a();
    public void be(com.belrito.base.model.IndexedItem child);
    public com.belrito.base.model.IndexedItem e4();
    public void g9(com.belrito.base.model.IndexedItem parent);
}
