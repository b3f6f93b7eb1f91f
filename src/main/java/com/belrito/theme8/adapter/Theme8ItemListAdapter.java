/*
 * Shows a list of Items in a RecyclerView. Each bind fills a holder and sets the click handlers
 * for the row, the heart and the quick add button. Each holder keeps its adapter and current
 * product. updateItem finds a row by product id, can swap in the copy stored in Realm, and either
 * redraws the row or removes it. It removes the row only on the FAVORITES list, once the stored
 * copy is no longer a favourite.
 */
package com.belrito.theme8.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.R;
import com.belrito.base.activity.FavoriteClickListener;
import com.belrito.base.adapter.BaseListAdapter;
import com.belrito.base.fragment.QuickAddToCartBottomSheetFragment;
import com.belrito.base.model.Item;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;
import com.belrito.base.view.BelritoTextView;
import com.belrito.base.view.ShopneyFavoriteView;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * The theme 8 product grid: image, name, price, favourite heart and quick add button per item. A tap opens the
 * product detail; the heart toggles the favourite through FavoriteClickListener; the button opens the product's
 * quick add sheet. On the FAVORITES list an item that is no longer a favourite leaves the list when it is updated.
 */
public class Theme8ItemListAdapter extends BaseListAdapter {
    public ArrayList<Item> items;
    public final String sourceType;

    public Theme8ItemListAdapter(Context context, ArrayList<Item> items, String sourceType) {
        super(context);
        // A null list becomes an empty one; a given list is kept by reference, so clearItems and
        // addItems change the caller's list too.
        this.items = items != null ? items : new ArrayList<>();
        this.sourceType = sourceType;
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<Item> newItems) {
        if (newItems == null) return;
        // The start index is taken before adding, so with 10 items and 5 new ones the notified
        // range is 10 to 14.
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    /** Redraws the row of the product with this id; reload takes the stored copy first. */
    public void updateItem(String id, boolean reload) {
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).getSafeId().equals(id)) continue;
            // The stored copy is looked up on every match, even without reload, because the
            // FAVORITES check below needs it.
            Item stored = RealmQueries.findItem(Realm.getDefaultInstance(), id);
            // Without a stored copy the row keeps its current Item even when reload is asked.
            if (reload && stored != null) items.set(i, stored);
            // An item with no stored copy is never removed, only redrawn.
            if ("FAVORITES".equals(sourceType) && stored != null && !stored.isFavourite()) {
                items.remove(i);
                notifyItemRemoved(i);
            } else {
                notifyItemChanged(i);
            }
            // Only the first row with the id is handled; later duplicates are left as they are.
            return;
        }
    }

    public void notifyFavoriteChanged(String id, boolean reload) {
        updateItem(id, reload);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder gets this adapter along with the inflated row.
        return new ItemListHolder(this, LayoutInflater.from(context).inflate(R.layout.item_product_theme8, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemListHolder holder = (ItemListHolder) viewHolder;
        Item item = items.get(position);
        holder.product = item;
        holder.nameTv.setText(item.getSafeName());
        holder.priceTv.setText(CommonFunctions.getDiscountPriceText(item.getCompareAtPrice(), item.getPrice(),
                item.getCurrency(), " ", true, false));
        String image = item.getSafeThumbnailUrl();
        if (!TextUtils.isEmpty(image)) {
            t.h_2.i(context).k(image).e(holder.imageView);
        } else {
            holder.imageView.setImageDrawable(null);
        }
        // The heart state is set on every bind, without animation, because a recycled holder still
        // shows its previous item's state.
        holder.favoriteView.setFavorite(item.isFavourite());
        holder.favoriteView.setOnClickListener(new FavoriteClickListener(holder, 1));
        // The position is read when the button is tapped, so it stays correct after rows above are
        // inserted or removed.
        holder.quickAddView.setOnClickListener(v -> openQuickAdd(item, holder.getBindingAdapterPosition()));
        holder.itemView.setOnClickListener(v -> {
            // The detail screen gets the product id and the row's current position.
            Intent intent = new Intent(context, CommonFunctions.getActivityClass("productDetail", true));
            intent.putExtra("productId", item.getSafeId());
            intent.putExtra("position", holder.getBindingAdapterPosition());
            context.startActivity(intent);
        });
    }

    /** The product's quick add sheet, with the list's product ids and the product's place in it. */
    void openQuickAdd(Item item, int position) {
        // The ids are a snapshot of the whole list in row order at tap time, so position points
        // into this array.
        String[] ids = new String[items.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = items.get(i).getSafeId();
        // The context must be a FragmentActivity, since the sheet is shown through its support
        // fragment manager.
        QuickAddToCartBottomSheetFragment.newInstance(item.getSafeId(), ids, position)
                .show(((FragmentActivity) context).getSupportFragmentManager(), "quickAdd");
    }

    public static class ItemListHolder extends RecyclerView.ViewHolder {
        public final Theme8ItemListAdapter adapter;
        public final ImageView imageView;
        public final BelritoTextView nameTv;
        public final BelritoTextView priceTv;
        public final ShopneyFavoriteView favoriteView;
        public final BelritoTextView quickAddView;
        /**
         * product is set on each bind to the row's current Item.
         */
        public Item product;

        public ItemListHolder(Theme8ItemListAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            imageView = view.findViewById(R.id.productIv);
            nameTv = view.findViewById(R.id.productNameTv);
            priceTv = view.findViewById(R.id.productPriceTv);
            favoriteView = view.findViewById(R.id.productFavoriteLv);
            quickAddView = view.findViewById(R.id.productQuickAddTv);
        }
    }
}
