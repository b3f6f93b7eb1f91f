/*
 * Shows the line items of one order from Storefront order-line edges and lets a tap open a line's
 * product. Binding fills the texts and stores the line's normalized product id on the holder. The
 * holder's own click handler reads that id, shows a loading dialog and starts a product fetch
 * whose callback gets both the holder and the dialog.
 */
package com.belrito.base.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.CommonFunctions;
import com.shopify.buy3.Storefront;

import java.util.List;

import app.listeners.OrderDetailDismissCallback;

/** The lines of an order: title, variant (unless the default one), quantity and price; a tap opens the line's product. */
public class OrderDetailShopifyAdapter extends RecyclerView.Adapter<OrderDetailShopifyAdapter.LineItemHolder> {
    public final List<Storefront.OrderLineItemEdge> lines;
    public final Context context;

    public OrderDetailShopifyAdapter(List<Storefront.OrderLineItemEdge> lines, Context context) {
        this.lines = lines;
        this.context = context;
    }

    @Override
    public LineItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter's context is passed in so the holder can build its loading dialog with it,
        // while the parent's context only inflates the row.
        return new LineItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_line, parent, false), context);
    }

    @Override
    public void onBindViewHolder(LineItemHolder holder, int position) {
        Storefront.OrderLineItem line = lines.get(position).getNode();
        // For example, a quantity of 2 and the title Shirt show as "2 x Shirt".
        holder.title.setText(line.getQuantity() + " x " + line.getTitle());
        Storefront.ProductVariant variant = line.getVariant();
        String variantTitle = variant == null ? null : variant.getTitle();
        // A missing title, or one equal to "Default Title" or "Default" in any letter case, counts
        // as the default. So a line with the variant title "default" shows an empty variant text.
        boolean defaultVariant = variantTitle == null || "Default Title".equalsIgnoreCase(variantTitle) || "Default".equalsIgnoreCase(variantTitle);
        holder.variant.setText(defaultVariant ? "" : variantTitle);
        // This is null when the line has no variant or the variant has no product, and then a tap
        // does nothing.
        holder.productId = variant == null || variant.getProduct() == null ? null : CommonFunctions.normalizeId(variant.getProduct().getId().value);
        Storefront.MoneyV2 price = line.getOriginalTotalPrice();
        // Shows the line's original total. A missing price leaves the text empty, and a missing
        // currency code is passed on as null.
        holder.price.setText(price == null ? "" : CommonFunctions.formatPrice(price.getAmount(), price.getCurrencyCode() == null ? null : price.getCurrencyCode().name()));
    }

    @Override
    public int getItemCount() {
        return lines == null ? 0 : lines.size();
    }

    public static class LineItemHolder extends RecyclerView.ViewHolder {
        public final Context context;
        /** The line's product (normalized id), for its detail page. */
        public String productId;
        final TextView title;
        final TextView variant;
        final TextView price;
        final ImageView image;

        LineItemHolder(View view, Context context) {
            super(view);
            this.context = context;
            title = view.findViewById(R.id.lineTitleTv);
            variant = view.findViewById(R.id.lineVariantTv);
            price = view.findViewById(R.id.linePriceTv);
            image = view.findViewById(R.id.lineImageIv);
            // Set once per holder; the id is read at tap time, so the tap follows whichever line
            // was bound last.
            view.setOnClickListener(v -> openProduct());
        }

        /** A tap: the line's product is fetched behind a loading dialog, then its page opens (OrderDetailDismissCallback). */
        void openProduct() {
            // Lines without a product id ignore taps before any dialog is shown.
            if (productId == null) return;
            AlertDialog dialog = CommonFunctions.createLoadingDialog(context);
            dialog.show();
            ProductService.fetchProduct(CommonFunctions.formatProductId(productId), new OrderDetailDismissCallback(this, dialog));
        }
    }
}
