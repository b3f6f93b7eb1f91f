package com.belrito.base.model.klaviyo;

/** One line of a purchase as the analytics bundle events take it: id, name, quantity and price. */
public class FirebaseItem {
    public String id;
    public String name;
    /**
     * Boxed, so a line can leave quantity or price out as null.
     */
    public Integer quantity;
    public Double price;
}
