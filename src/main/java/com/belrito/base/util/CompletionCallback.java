package com.belrito.base.util;

/** Told when a group of page services has finished, and whether all succeeded: a {@link ResultCallback}, usually implemented through onComplete. */
public interface CompletionCallback extends ResultCallback {
}
