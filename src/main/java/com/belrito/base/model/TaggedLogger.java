/*
 * Wraps a ResponseCallback under a tag. Each response, whatever its success flag and results,
 * triggers one CategoryService.log call with the tag, the number 1 and the wrapped callback.
 */
package com.belrito.base.model;

import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ResponseCallback;

public final class TaggedLogger implements ResponseCallback {
    public final ResponseCallback delegate;
    public final String tag;

    public TaggedLogger(String tag, ResponseCallback delegate) {
        this.tag = tag;
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(boolean success, Object[] results) {
        CategoryService.log(this.tag, 1, this.delegate);
    }
}
