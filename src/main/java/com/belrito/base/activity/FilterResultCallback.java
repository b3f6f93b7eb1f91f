/*
 * Moves a filter service response onto the UI thread by wrapping the activity, success flag,
 * result array and supplied ResultCallback in a ServiceResultRunnable; nothing else happens on the
 * calling thread.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ResponseCallback;
import com.belrito.base.util.ResultCallback;

public final class FilterResultCallback implements ResponseCallback {
    public final CommonFiltersActivity activity;
    public final ResultCallback filters;

    public FilterResultCallback(CommonFiltersActivity activity, ResultCallback filters) {
        this.activity = activity;
        this.filters = filters;
    }

    @Override
    public final void handle(boolean success, Object[] objects) {
        CommonFiltersActivity activity = this.activity;
        ResultCallback filters = this.filters;
        // Success flag, results and the reload's callback are all handed to the UI-thread task.
        activity.runOnUiThread(new ServiceResultRunnable(activity, success, objects, filters));
    }
}
