/*
 * Receives the result of a recommendation request and, on the main thread, either fills the basket
 * widget row through the adapter or collapses that row to zero size.
 */
package com.belrito.base.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.model.Item;
import com.belrito.base.service.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

/** The basket's recommendation widget (Rebuy): the products shown in the widget's row, or the row hidden. */
public final class RecommendationCallback implements ResponseCallback {
    public final CommonBasketAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public RecommendationCallback(CommonBasketAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(boolean success, Object... results) {
        // The result may arrive on any thread, so all view work is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            // On success results[0] must be a List of Item. It is copied into a new ArrayList
            // before being handed to bindWidgetItems together with the holder's view.
            if (success && results.length > 0 && results[0] != null) {
                adapter.bindWidgetItems(new ArrayList<>((List<Item>) results[0]), holder.itemView);
            } else {
                // Failure, an empty result array or a null first result collapse the row by
                // setting both dimensions to 0. setLayoutParams applies the change.
                holder.itemView.getLayoutParams().width = 0;
                holder.itemView.getLayoutParams().height = 0;
                holder.itemView.setLayoutParams((ViewGroup.LayoutParams) holder.itemView.getLayoutParams());
            }
        });
    }
}
