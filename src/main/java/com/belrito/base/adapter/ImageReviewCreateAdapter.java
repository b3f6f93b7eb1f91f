package com.belrito.base.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ImageRemoveListener;
import app.listeners.PreviousImageRemoveListener;

/**
 * The photos of a review being written. While fewer than the upload limit are chosen, the first cell
 * picks another photo and each photo sits one position later (PreviousImageRemoveListener removes
 * position - 1); at the limit the add cell goes and photos start at 0 (ImageRemoveListener).
 */
public class ImageReviewCreateAdapter extends RecyclerView.Adapter<ImageReviewCreateAdapter.ImageHolder> {
    /** The request code of the photo picker; the form's onActivityResult hands the photo to addImage. */
    public static final int PICK_IMAGE = 102;

    public final Activity activity;
    public final int limit;
    /**
     * Photos in the order they were picked. addImage keeps the list at no more than limit entries.
     */
    public ArrayList<Bitmap> imageList = new ArrayList<>();
    /** Part of each uploaded photo's file name, unique per form. */
    public final String imageNameSuffix = String.valueOf(System.currentTimeMillis());

    /**
     * With a limit of 0 or less, the add cell never shows and no photo can be added.
     */
    public ImageReviewCreateAdapter(Activity activity, int limit) {
        this.activity = activity;
        this.limit = limit;
    }

    public List<Bitmap> getBitmaps() {
        return imageList;
    }

    public void addImage(Bitmap bitmap) {
        // A photo past the limit is dropped without notice, and the list still redraws.
        if (imageList.size() < limit) imageList.add(bitmap);
        notifyDataSetChanged();
    }

    /**
     * Example with limit 3: two photos give three cells, with the add cell at 0. Three photos give
     * three cells, with the photos at 0 to 2.
     */
    private boolean hasAddCell() {
        return imageList.size() < limit;
    }

    @Override
    public int getItemCount() {
        return imageList.size() + (hasAddCell() ? 1 : 0);
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(activity).inflate(R.layout.item_review_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        if (hasAddCell() && position == 0) {
            holder.imageView.setImageResource(R.drawable.ph_plus);
            holder.removeButton.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                activity.startActivityForResult(pick, PICK_IMAGE);
            });
            return;
        }
        // A recycled add cell still holds the picker listener, which has to go so a photo cell
        // does not open the picker.
        holder.itemView.setOnClickListener(null);
        holder.removeButton.setVisibility(View.VISIBLE);
        if (hasAddCell()) {
            // While the add cell is shown, cell 1 holds photo 0, cell 2 photo 1, and so on.
            holder.imageView.setImageBitmap(imageList.get(position - 1));
            // The listener keeps the position from bind time, so rows have to be rebound after any
            // removal.
            holder.removeButton.setOnClickListener(new PreviousImageRemoveListener(this, position));
        } else {
            holder.imageView.setImageBitmap(imageList.get(position));
            holder.removeButton.setOnClickListener(new ImageRemoveListener(this, position));
        }
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final View removeButton;

        public ImageHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.reviewImageIv);
            removeButton = view.findViewById(R.id.reviewImageRemove);
        }
    }
}
