/*
 * A mutable flag that the constructor sets to false.
 */
package com.belrito.base.model;

public class FlagHolder2 {
    public boolean enabled;

    public FlagHolder2(){
        enabled = false;
    }
}
