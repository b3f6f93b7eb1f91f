package com.belrito.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrito.R;
import com.belrito.base.model.ContentBlock2;
import com.belrito.base.model.ShowcaseItem;
import com.belrito.base.model.ShowcaseItemDetail;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;
import com.belrito.base.view.BelritoTextView;

import io.realm.Realm;

/**
 * A showcase page (the home page of a SHOWCASE menu, or one page of a group showcase): the stored showcase's blocks
 * in order, each with its title and its entries. An entry opens what it points at: a product, a category's product
 * list or a link.
 */
public class CommonShowcaseFragment extends BaseFragment {
    /** The showcase entry whose QR scan is running. */
    public static String selectedItemId;
    /** Starts the QR scanner of a showcase's scan entry. */
    public static ActivityResultLauncher<Intent> captureLauncher;

    public LinearLayout blocksLayout;
    public String showcaseId;
    public String from;

    public static CommonShowcaseFragment newInstance(String showcaseId, String from) {
        CommonShowcaseFragment fragment = new CommonShowcaseFragment();
        Bundle arguments = new Bundle();
        arguments.putString("showcaseId", showcaseId);
        arguments.putString("from", from);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_showcase, container, false);
        blocksLayout = view.findViewById(R.id.showcaseBlocksLy);
        if (getArguments() != null) {
            showcaseId = getArguments().getString("showcaseId");
            from = getArguments().getString("from");
        }
        showBlocks(findShowcase());
        return view;
    }

    /** The showcase of the id, or the store's selected (home) showcase when the menu names none. */
    ContentBlock2 findShowcase() {
        Realm realm = Realm.getDefaultInstance();
        if (!TextUtils.isEmpty(showcaseId)) return RealmQueries.getShowcaseById(realm, showcaseId);
        return realm.where(ContentBlock2.class).equalTo("selected", true).findFirst();
    }

    void showBlocks(ContentBlock2 showcase) {
        blocksLayout.removeAllViews();
        if (showcase == null || showcase.entries == null) return;
        for (ShowcaseItem item : showcase.entries) {
            if (item == null || item.hidden) continue;
            LinearLayout block = new LinearLayout(getContext());
            block.setOrientation(LinearLayout.VERTICAL);
            int padding = CommonFunctions.dpToPx(requireContext(), 8);
            block.setPadding(padding, padding, padding, padding);
            if (!TextUtils.isEmpty(item.getTitle())) block.addView(text(item.getTitle(), 17));
            if (item.details != null && !item.details.isEmpty()) {
                LinearLayout row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                for (ShowcaseItemDetail detail : item.details) {
                    BelritoTextView entry = text(TextUtils.isEmpty(detail.getTitle()) ? detail.getType() : detail.getTitle(), 14);
                    entry.setPadding(padding, padding, padding, padding);
                    entry.setBackgroundColor(0xFFEEEEEE);
                    entry.setOnClickListener(v -> open(detail));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMarginEnd(padding);
                    row.addView(entry, params);
                }
                HorizontalScrollView scroll = new HorizontalScrollView(getContext());
                scroll.addView(row);
                block.addView(scroll);
            }
            blocksLayout.addView(block);
        }
    }

    BelritoTextView text(String value, int sizeSp) {
        BelritoTextView view = new BelritoTextView(requireContext());
        view.setText(value);
        view.setTextSize(sizeSp);
        return view;
    }

    /** Opens an entry: a product's detail, a category's product list, or a link in the browser. */
    void open(ShowcaseItemDetail detail) {
        String type = detail.getType() == null ? "" : detail.getType();
        String reference = !TextUtils.isEmpty(detail.getShopifyReferenceId()) ? detail.getShopifyReferenceId() : detail.getReferenceId();
        switch (type) {
            case "PRODUCT": {
                Intent intent = new Intent(requireContext(), CommonFunctions.getActivityClass("productDetail", true));
                intent.putExtra("productId", reference);
                startActivity(intent);
                break;
            }
            case "CATEGORY":
                CommonFunctions.openProductList(requireContext(), "CATEGORY", null, reference, detail.getTitle(), null, "PRODUCT");
                break;
            case "URL":
                if (CommonFunctions.isUrlValid(detail.getUrl())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(detail.getUrl())));
                }
                break;
            default:
                break;
        }
    }
}
