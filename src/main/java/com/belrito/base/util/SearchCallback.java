package com.belrito.base.util;

/** The search result listener under the name that the search screens hand on. */
public interface SearchCallback extends SearchResultListener {
}
