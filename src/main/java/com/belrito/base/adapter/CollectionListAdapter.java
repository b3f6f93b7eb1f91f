package com.belrito.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.fragment.AllCollectionType2SubFragment;
import com.belrito.base.model.ProductCategory;
import com.belrito.base.service.CategoryService;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.view.BelritoTextView;

import java.util.ArrayList;
import java.util.List;

import converters.ListConverter;

/**
 * The rows of the collection lists (AllCollectionsType1..4Adapter): each collection's picture and title over the
 * edges its fragment has loaded. A tap opens the collection's sub-collections when it has any
 * (AllCollectionType2SubFragment), else its product list.
 */
public abstract class CollectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /** The fragment's loaded collection edges (the adapter shows what they hold after each update). */
    public final List edges;
    /**
     * Starts empty, so the list has no rows before the first show, and is rebuilt on each show.
     */
    public List<ProductCategory> collections = new ArrayList<>();
    public boolean isLastPage;
    public String menuId;

    protected CollectionListAdapter(Context context, List edges) {
        this.context = context;
        this.edges = edges;
    }

    /** Shows the edges loaded up to the page (0 = first); a page shorter than a full one is the last. */
    protected void show(int page) {
        // Converted from the whole edge list every time, not only from the newest page.
        collections = ListConverter.convert(edges);
        // Example: if the page size were 20, page 1 needs at least 40 edges, so 35 marks it last.
        // A last page that is exactly full is not marked last; only the next, shorter load marks
        // it.
        isLastPage = edges.size() < (page + 1) * CategoryService.COLLECTION_PAGE_SIZE;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return collections.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollectionHolder(LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CollectionHolder holder = (CollectionHolder) viewHolder;
        ProductCategory collection = collections.get(position);
        holder.titleTv.setText(collection.getName());
        // A collection with no image, or an image with an empty url, clears the picture so a
        // recycled row shows none.
        String image = collection.getImage() == null ? null : collection.getImage().url;
        if (!TextUtils.isEmpty(image)) {
            t.h_2.i(context).k(image).e(holder.imageView);
        } else {
            holder.imageView.setImageDrawable(null);
        }
        // Sub-collections come from the edge at the same index as the row. A row past the end of
        // edges gets none, and a tap on it opens its product list.
        List<String> children = position < edges.size() ? CategoryService.subCollectionIds(edges.get(position)) : new ArrayList<>();
        holder.itemView.setOnClickListener(v -> {
            // Sub-collections open only from a BelritoBaseActivity. From any other context, even a
            // collection with children opens its product list.
            if (!children.isEmpty() && context instanceof BelritoBaseActivity) {
                AllCollectionType2SubFragment.open((BelritoBaseActivity) context, menuId, collection, children, position);
            } else {
                CommonFunctions.openProductList(context, "CATEGORY", menuId, collection.code, collection.getName(), null, "PRODUCT");
            }
        });
    }

    public static class CollectionHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final BelritoTextView titleTv;

        public CollectionHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.collectionIv);
            titleTv = view.findViewById(R.id.collectionTitleTv);
        }
    }
}
