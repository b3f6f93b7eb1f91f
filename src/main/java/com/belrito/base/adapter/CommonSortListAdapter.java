/*
 * Shows a product list's sort options and ticks the selected one by comparing sort labels. A tap
 * makes the tapped option the selection, redraws the rows so the tick moves, and then tells the
 * listener, which receives the option itself.
 */
package com.belrito.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.R;
import com.belrito.base.model.ProductSortOption;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.OnSortOptionSelectedListener;
import com.belrito.base.view.BelritoTextView;

import java.util.List;

/** The sort sheet of a product list: one row per option, the chosen one ticked; a tap chooses it. */
public class CommonSortListAdapter extends RecyclerView.Adapter<CommonSortListAdapter.SortHolder> {
    public final Context context;
    public final String sourceType;
    /**
     * Updated by taps, so the caller can read it back as the current choice.
     */
    public ProductSortOption selectedOption;
    public final List<ProductSortOption> options;
    public final OnSortOptionSelectedListener listener;

    public CommonSortListAdapter(Context context, String sourceType, ProductSortOption selectedOption,
                                 List<ProductSortOption> options, OnSortOptionSelectedListener listener) {
        this.context = context;
        this.sourceType = sourceType;
        this.selectedOption = selectedOption;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null option list gives an empty sheet.
        return options == null ? 0 : options.size();
    }

    @NonNull
    @Override
    public SortHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Shares the row layout of the multi-store list, with the same label and tick views.
        return new SortHolder(LayoutInflater.from(context).inflate(R.layout.item_sort_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SortHolder holder, int position) {
        ProductSortOption option = options.get(position);
        // No option is ticked when nothing is selected or the option has no label. Two options
        // sharing a label would both be ticked.
        boolean selected = selectedOption != null && option.sortLabel != null
                && option.sortLabel.equals(selectedOption.sortLabel);
        holder.labelTv.setText(option.sortLabel);
        holder.checkIv.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.checkIv.setColorFilter(CommonFunctions.getPrimaryColor());
        holder.itemView.setOnClickListener(v -> {
            selectedOption = option;
            // The redraw is requested before the listener is told, and both happen on every tap,
            // including a tap on the option that is already selected.
            notifyDataSetChanged();
            // The listener is optional, and without one a tap only moves the tick.
            if (listener != null) listener.onSortOptionSelected(option);
        });
    }

    public static class SortHolder extends RecyclerView.ViewHolder {
        public final BelritoTextView labelTv;
        public final ImageView checkIv;

        public SortHolder(View view) {
            super(view);
            labelTv = view.findViewById(R.id.sortLabelTv);
            checkIv = view.findViewById(R.id.sortCheckIv);
        }
    }
}
