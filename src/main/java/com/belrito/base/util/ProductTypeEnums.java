package com.belrito.base.util;

/** Kinds of content the app opens, shares and tracks. */
public final class ProductTypeEnums {
    /**
     * Private: the class only groups the two enums.
     */
    private ProductTypeEnums() {
    }

    /** What a share link points at. */
    public enum ShareType {
        PRODUCT
    }

    /** What a tracked or opened piece of content is. */
    public enum ContentType {
        PRODUCT
    }
}
