/*
 * A shared static instance slot that starts as null, plus an int count and a double amount.
 */
package com.belrito.base.model;

public class Summary {
    public static Summary instance = null;
    public int count;
    public double amount;
}
