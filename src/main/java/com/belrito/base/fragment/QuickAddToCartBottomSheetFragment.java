package com.belrito.base.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.belrito.R;
import com.belrito.base.CommonVariant;
import com.belrito.base.activity.ReviewClickListener;
import com.belrito.base.model.Item;
import com.belrito.base.util.RealmQueries;
import com.belrito.base.view.BelritoTextView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.fragment.callbacks.FragmentClickListener;
import io.realm.Realm;

/**
 * A product's quick add from a list: a bottom sheet with its photo, title and price, its variant picker and the
 * add-to-cart button (ReviewClickListener, kind 2); the photo and title open the product's page with the list's
 * product ids and the product's position in it (FragmentClickListener, kind 2).
 */
public class QuickAddToCartBottomSheetFragment extends BottomSheetDialogFragment {
    /** The product ids of the list the sheet was opened from, and the product's position in it. */
    public static String[] productIds;
    /**
     * These are static, so every sheet sees the list and position of the latest newInstance call.
     * A sheet recreated by the system keeps only its "productId" argument.
     */
    public static int position;

    public Item product;
    public CommonVariant commonVariant;
    public BelritoTextView addToCartView;
    public LottieAnimationView addToCartAnimation;

    /** The sheet of a stored product (argument "productId"), opened from a list of those ids at that position. */
    public static QuickAddToCartBottomSheetFragment newInstance(String productId, String[] listProductIds, int listPosition) {
        productIds = listProductIds;
        position = listPosition;
        QuickAddToCartBottomSheetFragment fragment = new QuickAddToCartBottomSheetFragment();
        Bundle arguments = new Bundle();
        arguments.putString("productId", productId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_add_to_cart, container, false);
        String productId = getArguments() == null ? null : getArguments().getString("productId");
        // An unknown or missing id dismisses the sheet and returns the bare layout, with nothing
        // bound to it.
        product = RealmQueries.findProduct(Realm.getDefaultInstance(), productId);
        if (product == null) {
            dismiss();
            return view;
        }
        BelritoTextView title = view.findViewById(R.id.titleTv);
        title.setText(product.getSafeName());
        ImageView photo = view.findViewById(R.id.photoIv);
        String image = product.getSafeThumbnailUrl();
        // Without a thumbnail the photo shows the no-product icon.
        if (!TextUtils.isEmpty(image)) {
            t.h_2.i(requireContext()).k(image).e(photo);
        } else {
            photo.setImageResource(R.drawable.no_product_icon);
        }
        // The photo-and-title area opens the product's page, using the static ids and position.
        view.findViewById(R.id.quickAddProductLayout).setOnClickListener(new FragmentClickListener(this, 2));
        addToCartView = view.findViewById(R.id.addToCartBtn);
        addToCartAnimation = view.findViewById(R.id.addToCartAnimation);
        // The button, price views and "type1" layout are handed to CommonVariant before
        // setupVariantLayout builds the picker into variantLayout.
        commonVariant = new CommonVariant(requireContext(), product);
        commonVariant.addToCartButton = addToCartView;
        commonVariant.salePriceText = view.findViewById(R.id.salePriceTv);
        commonVariant.priceText = view.findViewById(R.id.priceTv);
        commonVariant.layoutType = "type1";
        commonVariant.setupVariantLayout(view.findViewById(R.id.variantLayout));
        // The add-to-cart click is wired only after commonVariant is ready.
        addToCartView.setOnClickListener(new ReviewClickListener(this, 2));
        return view;
    }
}
