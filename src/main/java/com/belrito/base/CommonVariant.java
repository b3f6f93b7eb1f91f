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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.base.adapter.VariantAdapter;
import com.belrito.base.model.Item;
import com.belrito.base.model.ItemVariantInfo;
import com.belrito.base.model.ProductModel;
import com.belrito.base.model.ReviewItem;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.view.BelritoTextView;

import java.util.List;

import events.VariantSelectEvent;

/**
 * The variant choice of a product detail screen: one row of option values per option type (VariantAdapter);
 * once a value of every type is chosen, the matching variant's price, compare-at price, stock and
 * add-to-cart state are shown and a VariantSelectEvent is posted.
 */
public class CommonVariant {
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

    public CommonVariant(Context context, Item product) {
        this.context = context;
        this.product = product;
        this.variantAdapter = new VariantAdapter(this);
    }

    /** Rows of option values for selectors other than blocks (built the same way, one row a type). */
    public void setupVariantLayout(ViewGroup root) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        root.addView(container);
        for (ReviewItem variantType : product.getVariantTypes()) {
            LinearLayout row = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_variant_type_1, container, false);
            BelritoTextView label = row.findViewById(R.id.variantTypeTv);
            label.setText(variantType.getName());
            RecyclerView options = row.findViewById(R.id.variantInfoRv);
            options.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            options.setAdapter(variantAdapter.new VariantItemAdapter(variantType));
            container.addView(row);
        }
        refreshSelection();
    }

    /** The variant whose options are exactly the chosen values, when a value of every type is chosen. */
    public ProductModel findSelectedVariant() {
        List<ItemVariantInfo> chosen = variantAdapter.selectedVariants;
        if (chosen.isEmpty() || chosen.size() < product.getVariantTypes().size()) return null;
        for (ProductModel variant : product.getVariants()) {
            if (VariantAdapter.matches(variant, chosen)) return variant;
        }
        return null;
    }

    /** Shows the chosen variant (or the product while none is chosen). */
    public void refreshSelection() {
        ProductModel variant = findSelectedVariant();
        boolean changed = variant != selectedVariant;
        selectedVariant = variant;
        Double price = variant != null ? variant.getPrice() : product.getPrice();
        Double compareAt = variant != null ? variant.getCompareAtPrice() : product.getCompareAtPrice();
        String currency = product.getCurrency();
        if (salePriceText != null && price != null) {
            salePriceText.setVisibility(View.VISIBLE);
            salePriceText.setText(CommonFunctions.formatPrice(price, currency));
        }
        if (priceText != null) {
            if (compareAt != null && price != null && compareAt > price) {
                priceText.setVisibility(View.VISIBLE);
                priceText.setText(CommonFunctions.formatPrice(compareAt, currency));
                priceText.setPaintFlags(priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                priceText.setVisibility(View.GONE);
            }
        }
        boolean available = variant != null ? variant.available : product.isAvailableForSale();
        if (addToCartButton != null) {
            addToCartButton.setEnabled(available);
            addToCartButton.setText(available ? R.string.product_detail_button_add_to_cart : R.string.product_detail_button_sold_out);
            Drawable background = available ? addToCartBackground : disableVariantBg;
            if (background != null) addToCartButton.setBackground(background);
        }
        if (variantQuantity != null) {
            Integer stock = variant == null ? null : variant.getQuantityAvailable();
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
        }
        if (changed && variant != null) yf.c_2.b().f(new VariantSelectEvent(variant));
    }
}
