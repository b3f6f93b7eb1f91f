package com.belrito.base.util;

/** The quick sort bar's state: told when the page that a quick sort asked for has been shown. */
public interface QuickSortListener extends LoadStateListener {
}
