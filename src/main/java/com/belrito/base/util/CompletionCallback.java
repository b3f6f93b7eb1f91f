package com.belrito.base.util;

/** Told when a group of page services has finished, and whether all succeeded: a {@link ResultCallback}, usually implemented through onComplete. */
public interface CompletionCallback extends ResultCallback {
    /** The product screen's name for it: its tab pages have loaded. */
    default void onTabsLoaded(boolean success) {
        // Routed to onComplete, so an implementer only has to write that one method.
        onComplete(success);
    }
}
