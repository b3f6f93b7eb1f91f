package com.belrito.base.activity;

import com.belrito.base.service.ResponseCallback;
import com.belrito.base.util.FilterSettings;

public final class FilterResultCallback implements ResponseCallback {
    public final CommonFiltersActivity activity;
    public final FilterSettings filters;

    public FilterResultCallback(CommonFiltersActivity activity, FilterSettings filters) {
        this.activity = activity;
        this.filters = filters;
    }

    @Override
    public final void handle(boolean success, Object[] objects) {
        CommonFiltersActivity activity = this.activity;
        FilterSettings filters = this.filters;
        // Success flag, results and the filters used are all handed to the UI-thread task.
        activity.runOnUiThread(new FilterResultTask(activity, success, objects, filters));
    }
}
