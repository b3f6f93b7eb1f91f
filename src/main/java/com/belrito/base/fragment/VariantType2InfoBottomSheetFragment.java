package com.belrito.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.base.activity.CheckoutClickListener;
import com.belrito.base.adapter.VariantAdapter;
import com.belrito.base.model.ItemVariantInfo;
import com.belrito.base.view.BelritoTextView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The values of one option type of the product page's drop-down selector (variant type 2) in a sheet: a tapped
 * value is chosen (VariantOrMapClickListener, as in a row) and the sheet closes; its close button dismisses it
 * (CheckoutClickListener).
 */
public class VariantType2InfoBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Kept in a field, not in the arguments, so it is null when the system recreates the sheet.
     */
    public VariantAdapter.VariantItemAdapter values;
    /** Closes the sheet once a value of its type is chosen. */
    final RecyclerView.AdapterDataObserver choiceObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Only a full onChanged is watched. The isAdded check skips changes that arrive after
            // the sheet has left.
            if (isAdded() && chosen()) dismiss();
        }
    };

    public static VariantType2InfoBottomSheetFragment newInstance(VariantAdapter.VariantItemAdapter values) {
        VariantType2InfoBottomSheetFragment sheet = new VariantType2InfoBottomSheetFragment();
        sheet.values = values;
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_variant_type2_info, container, false);
        // made again by the system (no product given): nothing to choose from
        if (values == null) {
            dismiss();
            return view;
        }
        ((BelritoTextView) view.findViewById(R.id.variantTypeTv)).setText(values.variantType.getName());
        view.findViewById(R.id.closeBtn).setOnClickListener(new CheckoutClickListener(this, 4));
        RecyclerView list = view.findViewById(R.id.variantInfoRv);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(values);
        // The observer is registered after the adapter is attached. It is removed again in
        // onDestroyView so the adapter, which outlives the sheet, stops calling it.
        values.registerAdapterDataObserver(choiceObserver);
        return view;
    }

    /** A value of this sheet's type is chosen. */
    boolean chosen() {
        // True when any option of this type is among the selected variants. An empty options list
        // never closes the sheet.
        for (ItemVariantInfo option : values.options) {
            if (values.variantAdapter.selectedVariants.contains(option)) return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        if (values != null) {
            // This runs before super.onDestroyView, while the view still exists, so requireView
            // succeeds.
            values.unregisterAdapterDataObserver(choiceObserver);
            ((RecyclerView) requireView().findViewById(R.id.variantInfoRv)).setAdapter(null);
        }
        super.onDestroyView();
    }
}
