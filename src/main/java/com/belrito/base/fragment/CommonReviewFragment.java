package com.belrito.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.belrito.R;
import com.belrito.base.activity.ClickActionListener2;
import com.belrito.base.activity.ProductActionClickListener;
import com.belrito.base.activity.ReviewClickListener;

import app.fragment.callbacks.FragmentClickListener;

/**
 * The checkout's review step: the order's price rows (the old price struck through with the discount when there
 * is one), the order note and address rows, and the button that sends the order; the loading cover keeps taps
 * out while it is sent.
 */
public class CommonReviewFragment extends BaseFragment {
    /**
     * These fields stay null until onCreateView has run.
     */
    public View progressView;
    public View loadingView;
    public View priceLayout;
    public TextView oldPriceText;
    public View discountView;
    public Button submitButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh view is inflated on every call, so the fields always point at the latest view,
        // never at one from an earlier creation.
        View view = inflater.inflate(R.layout.fragment_common_review, container, false);
        progressView = view.findViewById(R.id.progressView);
        loadingView = view.findViewById(R.id.loadingView);
        priceLayout = view.findViewById(R.id.priceLayout);
        oldPriceText = view.findViewById(R.id.oldPriceText);
        discountView = view.findViewById(R.id.discountView);
        submitButton = view.findViewById(R.id.submitButton);
        view.findViewById(R.id.backBtn).setOnClickListener(new ClickActionListener2(this, 1));
        view.findViewById(R.id.noteLayout).setOnClickListener(new FragmentClickListener(this, 1));
        view.findViewById(R.id.addressLayout).setOnClickListener(new ProductActionClickListener(this, 3));
        submitButton.setOnClickListener(new ReviewClickListener(this, 1));
        return view;
    }
}
