/*
 * Binds a list of products to tiles that each show the name, the discounted price text and the
 * thumbnail, with two actions per tile. A tap on the tile starts the product detail activity that
 * CommonFunctions resolves, for that product's id. A tap on the add view goes through
 * chooseVariant, which waits for ProductService.whenKept before opening ChooseVariantActivity. The
 * holder only looks up views; every value is set again on each bind.
 */
package com.belrito.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.R;
import com.belrito.base.activity.ChooseVariantActivity;
import com.belrito.base.model.Item;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.view.BelritoTextView;

import java.util.ArrayList;


/**
 * The recommended and recently viewed strips of the product screen: image, name and price per
 * product; a tap opens that product, its add button the variant chooser (ChooseVariantActivity). hasMissing is set
 * by the caller when a product is not stored.
 */
public class RecommendedProductsAdapter extends RecyclerView.Adapter<RecommendedProductsAdapter.RecommendedProductHolder> {
    public final Activity activity;
    public final Context context;
    public final ArrayList<Item> items;
    /** The same list as items, under the name the product dialog reads. */
    public final ArrayList<Item> products;
    /**
     * The field is only stored; nothing in this adapter reads it.
     */
    public boolean hasMissing;

    public RecommendedProductsAdapter(Activity activity, ArrayList<Item> items) {
        this.activity = activity;
        this.context = activity;
        this.items = items;
        this.products = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecommendedProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Tiles reuse the basket widget layout, which is why the holder looks up widgetProduct
        // view ids.
        return new RecommendedProductHolder(this, LayoutInflater.from(context).inflate(R.layout.item_basket_widget, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendedProductHolder holder, int position) {
        Item item = items.get(position);
        holder.nameTv.setText(item.getSafeName());
        // The compare-at price goes along with the price and currency so the helper can build the
        // discounted text, with a single space as separator.
        holder.priceTv.setText(CommonFunctions.getDiscountPriceText(item.getCompareAtPrice(), item.getPrice(),
                item.getCurrency(), " ", true, false));
        // getSafeThumbnailUrl can still be empty. In that case the placeholder drawable is set and
        // no load starts.
        String image = item.getSafeThumbnailUrl();
        if (!TextUtils.isEmpty(image)) {
            t.h_2.i(context).k(image).e(holder.imageView);
        } else {
            holder.imageView.setImageResource(R.drawable.no_product_icon);
        }
        // The add view is set visible on every bind, so a recycled holder always shows it.
        holder.addView.setVisibility(View.VISIBLE);
        // item is captured per bind, so each listener acts on the product of the row it was bound
        // to, even after the holder is reused.
        holder.addView.setOnClickListener(v -> chooseVariant(item.getSafeId()));
        holder.itemView.setOnClickListener(v -> {
            // The detail screen receives the one id twice: as productId and as a single-element
            // productIdList.
            Intent intent = new Intent(context, CommonFunctions.getActivityClass("productDetail", true));
            intent.putExtra("productId", item.getSafeId());
            intent.putExtra("productIdList", new String[]{item.getSafeId()});
            context.startActivity(intent);
        });
    }

    /** The variant chooser of the product, once it is stored (fetched first when it is not). */
    void chooseVariant(String productId) {
        // The Intent is built inside the callback, so nothing starts until whenKept runs it.
        ProductService.whenKept(activity, productId,
                () -> context.startActivity(new Intent(context, ChooseVariantActivity.class).putExtra("productId", productId)));
    }

    public static class RecommendedProductHolder extends RecyclerView.ViewHolder {
        public final RecommendedProductsAdapter adapter;
        public final ImageView imageView;
        public final BelritoTextView nameTv;
        public final BelritoTextView priceTv;
        public final BelritoTextView addView;

        public RecommendedProductHolder(RecommendedProductsAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            imageView = view.findViewById(R.id.widgetProductIv);
            nameTv = view.findViewById(R.id.widgetProductNameTv);
            priceTv = view.findViewById(R.id.widgetProductPriceTv);
            addView = view.findViewById(R.id.widgetProductAddTv);
        }
    }
}
