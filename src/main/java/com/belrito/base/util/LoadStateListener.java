package com.belrito.base.util;

import loaders.ProgressStateListener;

/** A list screen's load state; told through onLoaded when a page has been applied. */
public interface LoadStateListener extends ProgressStateListener {
}
