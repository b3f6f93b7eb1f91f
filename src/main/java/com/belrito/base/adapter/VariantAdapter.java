/*
 * Tracks which option values of a product are chosen and drives one RecyclerView adapter per
 * option type. Each VariantItemAdapter collects its values from the product's variants, registers
 * itself in rows and works out which values are enabled. A click reaches updateSelection, which
 * edits the shared selectedVariants list and mirrors it into variantSelections. It then asks
 * CommonVariant for the matching variant and caches it. refreshOptions recomputes every row and
 * posts a UiActionTask for the other rows to the main looper. All rows read the same
 * selectedVariants, so they must come from one VariantAdapter.
 */
package com.belrito.base.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.base.CommonVariant;
import com.belrito.base.model.ItemVariantInfo;
import com.belrito.base.model.ProductModel;
import com.belrito.base.model.ReviewItem;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.view.BelritoTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.checkout.UiActionTask;
import app.listeners.VariantOrMapClickListener;
import io.realm.RealmList;

/**
 * The chosen option values of a product (at most one per option type) and one row adapter per type.
 * A value can be chosen when some variant on sale has it together with the values chosen in the
 * other rows; VariantOrMapClickListener (mode 0) toggles a value.
 */
public class VariantAdapter {
    public final CommonVariant commonVariant;
    /**
     * Holds the chosen values from all rows together; each row's clicks edit this one list.
     */
    public final ArrayList<ItemVariantInfo> selectedVariants = new ArrayList<>();
    /**
     * updateSelection sets this to the same contents as selectedVariants each time it runs, as a
     * RealmList.
     */
    public RealmList<ItemVariantInfo> variantSelections = new RealmList<>();
    /** Variants found for a choice, by its values. */
    public final HashMap<String, ProductModel> selectionCache = new HashMap<>();
    public final List<VariantItemAdapter> rows = new ArrayList<>();

    public VariantAdapter(CommonVariant commonVariant) {
        this.commonVariant = commonVariant;
    }

    /** The variant has every given option value. */
    public static boolean matches(ProductModel variant, List<ItemVariantInfo> options) {
        // A variant with no options matches only an empty request.
        if (variant.getSelectedOptions() == null) return options.isEmpty();
        for (ItemVariantInfo option : options) {
            boolean found = false;
            for (ItemVariantInfo own : variant.getSelectedOptions()) {
                // Values are compared with equals, so this is a subset test. For example, a
                // variant with Size=M and Color=Red matches [Color=Red] but not [Color=Red,
                // Size=L].
                if (option.equals(own)) {
                    found = true;
                    break;
                }
            }
            if (!found) return false;
        }
        return true;
    }

    /** The values of one option type, in the order the variants bring them. */
    public class VariantItemAdapter extends RecyclerView.Adapter<VariantItemAdapter.VariantItemHolder> {
        public final VariantAdapter variantAdapter = VariantAdapter.this;
        public final ReviewItem variantType;
        public final List<ItemVariantInfo> options = new ArrayList<>();

        public VariantItemAdapter(ReviewItem variantType) {
            this.variantType = variantType;
            // Variants are walked in product order, so values appear in the order they are first
            // met.
            for (ProductModel variant : commonVariant.product.getVariants()) {
                if (variant.getSelectedOptions() == null) continue;
                for (ItemVariantInfo own : variant.getSelectedOptions()) {
                    // Only values whose option name equals this row's type are taken. A value
                    // already collected, as judged by equals, is skipped.
                    if (own.getOptionName() != null && own.getOptionName().equals(variantType.getName()) && !options.contains(own)) {
                        // A fresh copy is stored, so enabled and variantTypeId can be set on it
                        // without touching the variant's own option.
                        ItemVariantInfo option = new ItemVariantInfo();
                        option.key = own.key;
                        option.value = own.value;
                        option.variantTypeId = variantType.key;
                        options.add(option);
                    }
                }
            }
            // The row registers itself before computing, so refreshOptions called from any row
            // reaches it.
            rows.add(this);
            computeEnabled();
        }

        /** Marks the value chosen (TRUE) or no longer chosen, then shows the variant it leads to. */
        public void updateSelection(ItemVariantInfo option, Boolean selected) {
            // Only TRUE adds; FALSE and null both remove the value.
            if (Boolean.TRUE.equals(selected)) {
                // This check stops a repeated selection from adding a duplicate entry.
                if (!selectedVariants.contains(option)) selectedVariants.add(option);
            } else {
                selectedVariants.remove(option);
            }
            variantSelections.clear();
            variantSelections.addAll(selectedVariants);
            ProductModel variant = commonVariant.findSelectedVariant();
            // Only a found variant is cached; a choice with no match leaves the cache unchanged.
            if (variant != null) selectionCache.put(String.valueOf(selectedVariants), variant);
            commonVariant.refreshSelection();
        }

        /** Which values of every row can still be chosen with the others' choices; the other rows show it (UiActionTask 2). */
        public void refreshOptions() {
            for (VariantItemAdapter row : rows) {
                row.computeEnabled();
                // Recomputation happens at once on the calling thread, while the other rows'
                // UiActionTask runs later on the main looper.
                if (row != this) new Handler(Looper.getMainLooper()).post(new UiActionTask(row, 2));
            }
        }

        void computeEnabled() {
            List<ItemVariantInfo> others = new ArrayList<>();
            for (ItemVariantInfo chosen : selectedVariants) {
                // Choices of this row's own type are left out, so each value here is judged as if
                // it replaced the current pick.
                if (!chosen.getOptionName().equals(variantType.getName())) others.add(chosen);
            }
            for (ItemVariantInfo option : options) {
                List<ItemVariantInfo> wanted = new ArrayList<>(others);
                wanted.add(option);
                boolean onSale = false;
                for (ProductModel variant : commonVariant.product.getVariants()) {
                    // A value is enabled when at least one available variant has it together with
                    // all the other rows' choices. For example, with Color=Red chosen, Size=M is
                    // enabled only if some available variant has both Red and M.
                    if (variant.available && matches(variant, wanted)) {
                        onSale = true;
                        break;
                    }
                }
                option.enabled = onSale;
            }
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        @NonNull
        @Override
        public VariantItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VariantItemHolder(LayoutInflater.from(commonVariant.context).inflate(R.layout.item_variant_option, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VariantItemHolder holder, int position) {
            ItemVariantInfo option = options.get(position);
            holder.valueText.setText(option.getValue());
            boolean chosen = selectedVariants.contains(option);
            holder.container.setSelected(chosen);
            // Chosen values get the accent colour and the rest a fully transparent background, so
            // a recycled holder loses an old highlight.
            holder.container.setBackgroundColor(chosen ? CommonFunctions.getAccentColor() : 0x00000000);
            // A chosen value stays fully opaque even when it is no longer enabled; unchosen
            // disabled values are dimmed to 0.4.
            holder.container.setAlpha(option.enabled || chosen ? 1.0f : 0.4f);
            // Each bind creates a new listener that carries this row, the option and the holder.
            holder.container.setOnClickListener(new VariantOrMapClickListener(this, option, holder, 0));
        }

        public class VariantItemHolder extends RecyclerView.ViewHolder {
            public final View container;
            public final BelritoTextView valueText;

            public VariantItemHolder(View view) {
                super(view);
                container = view.findViewById(R.id.variantOptionLy);
                valueText = view.findViewById(R.id.variantOptionTv);
            }
        }
    }
}
