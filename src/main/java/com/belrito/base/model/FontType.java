package com.belrito.base.model;

/** The font weights under the name some screens use; same keys as {@link FontWeight}. */
public enum FontType {
    /**
     * Add any new weight to FontWeight as well, under the same name, so the two enums keep the
     * same keys.
     */
    DEFAULT,
    MEDIUM
}
