package com.belrito.base.model;

/** The app's font weights; the name is the key under which the store config names each font. */
public enum FontWeight {
    /**
     * Renaming a constant changes the key looked up in the store config.
     */
    DEFAULT,
    MEDIUM
}
