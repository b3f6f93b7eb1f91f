package com.belrito.base.util;

/** Receives a page of a product list (the search result listener under the list pages' name). */
public interface ProductListener extends SearchCallback {
}
