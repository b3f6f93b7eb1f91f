/*
 * Adapts one stored target to three callback interfaces, each method casting target to the type
 * that interface needs: a login activity for service results, an EventStore for cursors of dropped
 * rows, and a filter-categories fragment for update notices. Create each instance with the target
 * type that matches the interface it will be called through, because any other target makes the
 * cast throw ClassCastException.
 */
package app.data.mapping;

import android.database.Cursor;

import com.belrito.base.activity.CommonLoginActivity;
import com.belrito.base.fragment.filters.FilterCategoriesFragment;
import com.belrito.base.service.ResultCallback;

import events.DroppedEvent;
import filtertasks.FilterRunnable;
import uitasks.ResultRunnable;
import uitasks.StateRunnable;

public final class ActivityCallback implements EventStore.RecommendationCallback, ResultCallback, com.belrito.base.util.ResultCallback {
    public final Object target;

    public ActivityCallback(Object target) {
        this.target = target;
    }

    @Override // com.belrito.base.service.ResultCallback
    public final void onResult(boolean z, Object[] objArr) {
        final CommonLoginActivity commonLoginActivity = (CommonLoginActivity) this.target;
        // On success the result array goes to the UI thread in one runnable. On failure two
        // runnables are queued instead, and runOnUiThread runs them in the order they are posted.
        if (z) {
            commonLoginActivity.runOnUiThread(new ResultRunnable(commonLoginActivity, objArr, 3));
        } else {
            commonLoginActivity.runOnUiThread(new androidx.core.widget.b_2(commonLoginActivity, 1));
            commonLoginActivity.runOnUiThread(new StateRunnable(commonLoginActivity, 2));
        }
    }

    @Override // EventStore.RecommendationCallback
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        Cursor cursor = (Cursor) obj;
        // Each row gives an int from column 0 and a string from column 1, recorded with reason
        // MAX_RETRIES_REACHED. An empty cursor records nothing, and the method always returns
        // null.
        while (cursor.moveToNext()) {
            eventStore.recordDroppedEvent(cursor.getInt(0), DroppedEvent.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }

    @Override // com.belrito.base.util.ResultCallback
    public final void notifyUpdated(boolean z) {
        FilterCategoriesFragment filterCategoriesFragment = (FilterCategoriesFragment) this.target;
        // If the fragment is no longer attached to an activity there is nothing to post to, so the
        // notice is dropped.
        if (filterCategoriesFragment.getActivity() != null) {
            filterCategoriesFragment.getActivity().runOnUiThread(new FilterRunnable(filterCategoriesFragment, z));
        }
    }
}
