/*
 * Binds each Item of the given list into a strip cell with its name, a discount price text built
 * from compare-at price, price and currency, and a thumbnail or a placeholder. The bound item is
 * stored on the holder. Each cell's click listener receives both the adapter and the holder, which
 * exposes that item through getProduct.
 */
package com.belrito.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.R;
import com.belrito.base.model.Item;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.view.BelritoTextView;

import java.util.List;

import app.listeners.MenuClickListener;

/** The horizontal product strip under the basket (favourites, recently viewed, featured). */
public class BasketWidgetAdapter extends RecyclerView.Adapter<BasketWidgetAdapter.BasketWidgetHolder> {
    public final Context context;
    /**
     * The list passed in is kept, not copied; getItemCount reads its size on every call.
     */
    public final List<Item> items;

    public BasketWidgetAdapter(Context context, List<Item> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public BasketWidgetHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BasketWidgetHolder(LayoutInflater.from(context).inflate(R.layout.item_basket_widget, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BasketWidgetHolder holder, int position) {
        Item item = items.get(position);
        // Stored before the listener is set, so getProduct returns this row's item, also after the
        // holder is recycled.
        holder.product = item;
        holder.nameTv.setText(item.getSafeName());
        holder.priceTv.setText(CommonFunctions.getDiscountPriceText(item.getCompareAtPrice(), item.getPrice(),
                item.getCurrency(), " ", true, false));
        String image = item.getSafeThumbnailUrl();
        // A null or empty thumbnail URL falls through to the placeholder.
        if (!TextUtils.isEmpty(image)) {
            t.h_2.i(context).k(image).e(holder.imageView);
        } else {
            // Setting the placeholder also replaces a picture a recycled holder may still show.
            holder.imageView.setImageResource(R.drawable.no_product_icon);
        }
        // A new listener is made on each bind, so it works with the holder as bound now.
        holder.itemView.setOnClickListener(new MenuClickListener(this, holder, 0));
    }

    public static class BasketWidgetHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final BelritoTextView nameTv;
        public final BelritoTextView priceTv;
        private Item product;

        public BasketWidgetHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.widgetProductIv);
            nameTv = view.findViewById(R.id.widgetProductNameTv);
            priceTv = view.findViewById(R.id.widgetProductPriceTv);
        }

        public Item getProduct() {
            return product;
        }
    }
}
