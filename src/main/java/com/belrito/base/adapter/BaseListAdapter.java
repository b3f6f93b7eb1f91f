package com.belrito.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** The product list adapter a list fragment holds; each theme gives its own rows. */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;

    /**
     * Holds only the context; each subclass supplies the item count, the holders and the binding.
     */
    protected BaseListAdapter(Context context) {
        this.context = context;
    }
}
