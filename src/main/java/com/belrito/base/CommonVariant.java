package com.belrito.base;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.base.adapter.VariantAdapter;
import com.belrito.base.fragment.VariantType2InfoBottomSheetFragment;
import com.belrito.base.model.Item;
import com.belrito.base.model.ItemVariantInfo;
import com.belrito.base.model.ProductModel;
import com.belrito.base.model.ReviewItem;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.view.BelritoTextView;

import java.util.LinkedHashMap;
import java.util.Map;

import events.VariantSelectEvent;

/**
 * The variant choice of a product detail screen: one row of option values per option type (VariantAdapter);
 * once a value of every type is chosen, the matching variant's price, compare-at price, stock and
 * add-to-cart state are shown and a VariantSelectEvent is posted; a whole choice that no variant has can't be added.
 * The product's vendor shows with it.
 */
public class CommonVariant {
    /**
     * The adapter is built with this object. Every row made later hangs off this one adapter, so
     * all rows share its selections.
     */
    public final Context context;
    public final Item product;
    public final VariantAdapter variantAdapter;
    public String layoutType;
    public ProductModel selectedVariant;

    public BelritoTextView addToCartButton;
    public BelritoTextView salePriceText;
    public BelritoTextView variantAvailabilityText;
    public BelritoTextView priceText;
    public BelritoTextView variantQuantityView;
    public BelritoTextView vendorView;
    public ImageView iconImageView;
    public Drawable addToCartBackground;
    public Drawable disableVariantBg;
    public boolean isQuantityAvailable;
    /** The layout that holds the stock text. */
    public View variantQuantity;
    /** The drop-down selector's type rows: each row's label and its option type. */
    public final Map<BelritoTextView, ReviewItem> typeLabels = new LinkedHashMap<>();

    public CommonVariant(Context context, Item product) {
        this.context = context;
        this.product = product;
        this.variantAdapter = new VariantAdapter(this);
    }

    /**
     * One row per option type: its values in a row (layoutType "type1": the quick add sheet, the chooser), or for the
     * product page's drop-down selector (no layoutType: the page sets "type1" only for its block selector, which it
     * lays out itself) the type with its chosen value, whose tap opens the values in a sheet
     * (VariantType2InfoBottomSheetFragment).
     */
    public void setupVariantLayout(ViewGroup root) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        root.addView(container);
        for (ReviewItem variantType : product.getVariantTypes()) {
            // attachToRoot is false, so the row joins the container only through addView below,
            // after its mode is set.
            LinearLayout row = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_variant_type_1, container, false);
            BelritoTextView label = row.findViewById(R.id.variantTypeTv);
            label.setText(variantType.getName());
            RecyclerView options = row.findViewById(R.id.variantInfoRv);
            options.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            VariantAdapter.VariantItemAdapter values = variantAdapter.new VariantItemAdapter(variantType);
            // In drop-down mode the in-row list is hidden and the label is kept, so
            // refreshSelection can append the chosen value. The values still live in an adapter,
            // which the sheet shows.
            if (layoutType == null) {
                options.setVisibility(View.GONE);
                typeLabels.put(label, variantType);
                // The context is cast to FragmentActivity on the tap. Any other context throws
                // ClassCastException there.
                row.setOnClickListener(view -> VariantType2InfoBottomSheetFragment.newInstance(values)
                        .show(((FragmentActivity) context).getSupportFragmentManager(), "variantType2"));
            } else {
                options.setAdapter(values);
            }
            container.addView(row);
        }
        // Draws prices and the button once the rows exist, even while nothing is chosen.
        refreshSelection();
    }

    /** Chooses the variant's option values in the rows, as if each had been tapped. */
    public void selectVariant(ProductModel variant) {
        // The old choice is dropped first, so values of a previous variant never stay chosen.
        variantAdapter.selectedVariants.clear();
        for (VariantAdapter.VariantItemAdapter row : variantAdapter.rows) {
            for (ItemVariantInfo option : row.options) {
                // Values the variant doesn't list stay unchosen. A variant without selected
                // options leaves every row empty.
                if (variant.getSelectedOptions() != null && variant.getSelectedOptions().contains(option)) variantAdapter.selectedVariants.add(option);
            }
        }
        variantAdapter.variantSelections.clear();
        // After a choice made in code, variantSelections holds the same values as
        // selectedVariants.
        variantAdapter.variantSelections.addAll(variantAdapter.selectedVariants);
        // Guarded because a product without option types has no rows.
        if (!variantAdapter.rows.isEmpty()) variantAdapter.rows.get(0).refreshOptions();
        for (VariantAdapter.VariantItemAdapter row : variantAdapter.rows) row.notifyDataSetChanged();
        refreshSelection();
    }

    /** A value of every option type is chosen. */
    public boolean isChoiceComplete() {
        // This counts values and does not match them to types. For example, 2 types need at least
        // 2 chosen values. A product with no option types is never complete, so it shows the
        // product itself.
        return !variantAdapter.selectedVariants.isEmpty() && variantAdapter.selectedVariants.size() >= product.getVariantTypes().size();
    }

    /** The variant whose options are exactly the chosen values, when a value of every type is chosen. */
    public ProductModel findSelectedVariant() {
        // The result is null both while the choice is incomplete and when no variant has it.
        // refreshSelection tells the two apart with isChoiceComplete.
        if (!isChoiceComplete()) return null;
        for (ProductModel variant : product.getVariants()) {
            if (VariantAdapter.matches(variant, variantAdapter.selectedVariants)) return variant;
        }
        return null;
    }

    /** Shows the chosen variant (or the product while none is chosen). */
    public void refreshSelection() {
        ProductModel variant = findSelectedVariant();
        // Compared by reference before selectedVariant is overwritten, so the event is posted only
        // on a change.
        boolean changed = variant != selectedVariant;
        selectedVariant = variant;
        Double price = variant != null ? variant.getPrice() : product.getPrice();
        Double compareAt = variant != null ? variant.getCompareAtPrice() : product.getCompareAtPrice();
        String currency = product.getCurrency();
        // A null price leaves the sale text as it was.
        if (salePriceText != null && price != null) {
            salePriceText.setVisibility(View.VISIBLE);
            salePriceText.setText(CommonFunctions.formatPrice(price, currency));
        }
        if (priceText != null) {
            // The old price shows struck through only when it is higher, for example 30.0 over
            // 25.0. An equal or missing price hides it.
            if (compareAt != null && price != null && compareAt > price) {
                priceText.setVisibility(View.VISIBLE);
                priceText.setText(CommonFunctions.formatPrice(compareAt, currency));
                priceText.setPaintFlags(priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                priceText.setVisibility(View.GONE);
            }
        }
        // a whole choice that no variant has can't be bought either
        boolean noSuchVariant = variant == null && isChoiceComplete();
        // An incomplete choice falls back to the product's availability. A complete choice that no
        // variant has is never available.
        boolean available = variant != null ? variant.available : !noSuchVariant && product.isAvailableForSale();
        if (addToCartButton != null) {
            addToCartButton.setEnabled(available);
            addToCartButton.setText(available ? R.string.product_detail_button_add_to_cart
                    : noSuchVariant ? R.string.product_detail_button_unavailable : R.string.product_detail_button_sold_out);
            Drawable background = available ? addToCartBackground : disableVariantBg;
            if (background != null) addToCartButton.setBackground(background);
        }
        if (variantQuantity != null) {
            Integer stock = variant == null ? null : variant.getQuantityAvailable();
            // Stock shows only for a chosen variant with a count, and only when
            // isQuantityAvailable is set. A count of 0, or an unavailable variant, reads sold out.
            if (variant != null && isQuantityAvailable && stock != null) {
                variantQuantity.setVisibility(View.VISIBLE);
                if (variantQuantityView != null) {
                    variantQuantityView.setText(available && stock > 0
                            ? context.getString(R.string.product_detail_stock_count, stock)
                            : context.getString(R.string.product_detail_button_sold_out));
                }
            } else {
                variantQuantity.setVisibility(View.GONE);
            }
        }
        if (variantAvailabilityText != null && variant != null && !TextUtils.isEmpty(variant.getSku())) {
            variantAvailabilityText.setVisibility(View.VISIBLE);
            variantAvailabilityText.setText(variant.getSku());
        } else if (variantAvailabilityText != null) {
            variantAvailabilityText.setVisibility(View.GONE);
        }
        if (vendorView != null) {
            vendorView.setText(product.getVendor());
            vendorView.setVisibility(TextUtils.isEmpty(product.getVendor()) ? View.GONE : View.VISIBLE);
        }
        for (Map.Entry<BelritoTextView, ReviewItem> row : typeLabels.entrySet()) {
            String label = row.getValue().getName();
            for (ItemVariantInfo chosen : variantAdapter.selectedVariants) {
                // Each label is rebuilt from the type name every time, so the suffix never piles
                // up. For example, "Size" with M chosen reads "Size: M".
                if (label != null && label.equals(chosen.getOptionName())) label += ": " + chosen.getValue();
            }
            row.getKey().setText(label);
        }
        // Posted only when the found variant differs from the last one. Clearing the choice posts
        // nothing.
        if (changed && variant != null) yf.c_2.b().f(new VariantSelectEvent(variant));
    }
}
