/*
 * Shows a list of province options, highlights the one whose label equals the label passed in, and
 * reports the tapped label through a ResponseCallback. selectedState is fixed at construction, so
 * taps do not move the highlight. stateList starts empty and is public, so rows appear only once
 * another class fills or replaces it.
 */
package com.belrito.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.R;
import com.belrito.base.model.CountryAddressFormat;
import com.belrito.base.service.ResponseCallback;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.view.BelritoTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The province picker of the shipping form: one row per province, the one already typed in the
 * form drawn in the theme colour; a tap hands the province's label to the callback.
 */
public class StateListAdapter extends RecyclerView.Adapter<StateListAdapter.StateHolder> {
    public final Context context;
    public final String selectedState;
    public final ResponseCallback callback;
    /**
     * The list is public and replaceable; getItemCount treats a null list as empty.
     */
    public List<CountryAddressFormat.ProvinceOption> stateList = new ArrayList<>();

    public StateListAdapter(Context context, String selectedState, ResponseCallback callback) {
        this.context = context;
        this.selectedState = selectedState;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return stateList == null ? 0 : stateList.size();
    }

    @NonNull
    @Override
    public StateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StateHolder(LayoutInflater.from(context).inflate(R.layout.item_state, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StateHolder holder, int position) {
        String label = stateList.get(position).label;
        holder.stateTv.setText(label);
        // A null label is never highlighted. The match is drawn in the primary colour and all
        // others in dark grey. For example, selectedState "Ontario" colours only the row labelled
        // "Ontario".
        holder.stateTv.setTextColor(label != null && label.equals(selectedState)
                ? CommonFunctions.getPrimaryColor() : Color.DKGRAY);
        // The callback receives success true and the label, which is null if the option has none.
        // The adapter's own state does not change.
        holder.itemView.setOnClickListener(v -> callback.onResponse(true, label));
    }

    public static class StateHolder extends RecyclerView.ViewHolder {
        public final BelritoTextView stateTv;

        public StateHolder(View view) {
            super(view);
            stateTv = view.findViewById(R.id.stateTv);
        }
    }
}
