package common;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.CommonVariant;
import com.belrito.base.model.ReviewItem;

/** Fills one option type's row of the product screen with its values and adds the row to the variant block. */
public final class VariantOptionsRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final CommonVariant commonVariant;
    public final ReviewItem variantType;
    public final ViewGroup container;
    public final ViewGroup row;

    public VariantOptionsRunnable(RecyclerView recyclerView, CommonVariant commonVariant, ReviewItem variantType, ViewGroup container, ViewGroup row) {
        this.recyclerView = recyclerView;
        this.commonVariant = commonVariant;
        this.variantType = variantType;
        this.container = container;
        this.row = row;
    }

    @Override
    public void run() {
        // Each run creates a new inner adapter tied to this CommonVariant's variantAdapter. The
        // row gets its values before it joins the container.
        recyclerView.setAdapter(commonVariant.variantAdapter.new VariantItemAdapter(variantType));
        // The row must have no parent yet. A second run adds the same row again, which addView
        // rejects.
        container.addView(row);
    }
}
