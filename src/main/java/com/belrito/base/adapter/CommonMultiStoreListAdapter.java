/*
 * Lists entries of any type and ticks the one whose label matches the current selection. label
 * turns each entry into its text, and onBindViewHolder compares labels to decide the tick. A tap
 * stores the tapped entry in selectedItem and redraws the list so the tick moves.
 */
package com.belrito.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.base.model.AddressInfo;
import com.belrito.base.model.Language;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.view.BelritoTextView;

import java.util.List;

/**
 * A list to pick one entry from (stores, languages, countries or currencies), the chosen one ticked; a tap only
 * changes selectedItem, the screen's button reads it.
 */
@SuppressWarnings("rawtypes")
public class CommonMultiStoreListAdapter extends RecyclerView.Adapter<CommonMultiStoreListAdapter.ItemHolder> {
    public final Context context;
    public List items;
    /**
     * This may be a different object from the list's entries, because the tick only needs equal
     * labels.
     */
    public Object selectedItem;

    public CommonMultiStoreListAdapter(Context context, List items, Object selectedItem) {
        this.context = context;
        this.items = items;
        this.selectedItem = selectedItem;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the sort-option row layout with its label and tick views.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_sort_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        Object item = items.get(position);
        holder.nameTv.setText(label(item));
        // Matching is by label, not by identity, so two entries with the same text are both
        // ticked.
        holder.checkIv.setVisibility(label(item).equals(label(selectedItem)) ? View.VISIBLE : View.INVISIBLE);
        holder.checkIv.setColorFilter(CommonFunctions.getPrimaryColor());
        holder.itemView.setOnClickListener(v -> {
            selectedItem = item;
            // Every row is redrawn because the row losing its tick is not tracked.
            notifyDataSetChanged();
        });
    }

    /** What a row shows: a language's own name, a country's name, else the entry itself. */
    public static String label(Object item) {
        if (item instanceof Language) return ((Language) item).getTitleOrg();
        // String.valueOf keeps a null address from failing and shows it as the text null.
        if (item instanceof AddressInfo) return String.valueOf(((AddressInfo) item).getAddress());
        return String.valueOf(item);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final BelritoTextView nameTv;
        public final ImageView checkIv;

        public ItemHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.sortLabelTv);
            checkIv = view.findViewById(R.id.sortCheckIv);
        }
    }
}
