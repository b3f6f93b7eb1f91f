package com.belrito.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.CommonShowcaseUrlActivity;
import com.belrito.base.model.ContentBlock2;
import com.belrito.base.model.Item;
import com.belrito.base.model.ShowcaseItem;
import com.belrito.base.model.ShowcaseItemDetail;
import com.belrito.base.model.Upload;
import com.belrito.base.service.FeaturedProductCallback;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;
import com.belrito.base.util.ResultCallback;
import com.belrito.base.view.BelritoTextView;
import com.belrito.base.view.ShopneyCountdownTimer;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.shopify.buy3.Storefront;

import java.util.HashMap;
import java.util.List;

import app.chat.callbacks.ChatClickListener;
import app.listeners.OrderDetailRunnable;
import io.realm.Realm;
import io.realm.RealmList;
import listeners.ProductListListener;

/**
 * A showcase page (the home page of a SHOWCASE menu, or one page of a group showcase): the blocks that the start
 * stored (TaggedTask) in order, each with its caption, description and picture, a countdown for a countdown block,
 * and its entries (pictures and titles, a product's price, a discount's code). An entry opens what it points at: a
 * product, a collection's product list or a web page. A block with a description holds placeholders for the
 * products of its collection (categoryText), which are loaded (FeaturedProductCallback) and kept in their place. A
 * scan block (QR_SCAN) opens the scanner (ChatClickListener), whose code is searched.
 */
public class CommonShowcaseFragment extends BaseFragment {
    /** The showcase entry whose QR scan is running. */
    public static String selectedItemId;
    /** Starts the QR scanner of a showcase's scan entry. */
    public static ActivityResultLauncher<Intent> captureLauncher;

    public LinearLayout blocksLayout;
    public String showcaseId;
    public String from;

    /**
     * The ids travel in the arguments Bundle, so they survive the system recreating the fragment.
     * onCreateView reads them back. A null or empty showcaseId falls back to the selected
     * showcase.
     */
    public static CommonShowcaseFragment newInstance(String showcaseId, String from) {
        CommonShowcaseFragment fragment = new CommonShowcaseFragment();
        Bundle arguments = new Bundle();
        arguments.putString("showcaseId", showcaseId);
        arguments.putString("from", from);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // registerForActivityResult must be called before the fragment is started, so the launcher
        // is made here rather than when a scan entry is tapped. The static field holds the
        // launcher of the most recently created fragment.
        super.onCreate(savedInstanceState);
        // a scan entry's code is searched, as the search screen's scanner does
        captureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            IntentResult scan = IntentIntegrator.parseActivityResult(result.getResultCode(), result.getData());
            // A cancelled scan (null result or empty contents) does nothing. So does a result that
            // arrives after the fragment is detached, when requireContext would throw.
            if (scan == null || TextUtils.isEmpty(scan.getContents()) || !isAdded()) return;
            startActivity(new Intent(requireContext(), CommonFunctions.getActivityClass("search", false)).putExtra("searchQuery", scan.getContents()));
        });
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
        // Every new view rebuilds the blocks from Realm, so nothing is kept from an earlier view.
        showBlocks(findShowcase());
        return view;
    }

    /** The showcase of the id, or the store's selected (home) showcase when the menu names none. */
    ContentBlock2 findShowcase() {
        Realm realm = Realm.getDefaultInstance();
        if (!TextUtils.isEmpty(showcaseId)) return RealmQueries.getShowcaseById(realm, showcaseId);
        // If several showcases are marked selected, only the first one found is shown.
        return realm.where(ContentBlock2.class).equalTo("selected", true).findFirst();
    }

    void showBlocks(ContentBlock2 showcase) {
        // Cleared first so a rebuild does not stack a second set of blocks.
        blocksLayout.removeAllViews();
        if (showcase == null || showcase.entries == null) return;
        for (ShowcaseItem item : showcase.entries) {
            // Hidden entries and null slots are skipped. The rest keep their stored order.
            if (item == null || item.hidden) continue;
            LinearLayout block = new LinearLayout(getContext());
            block.setOrientation(LinearLayout.VERTICAL);
            int padding = CommonFunctions.dpToPx(requireContext(), 8);
            block.setPadding(padding, padding, padding, padding);
            showBlock(block, item);
            blocksLayout.addView(block);
        }
    }

    void showBlock(LinearLayout block, ShowcaseItem item) {
        // showBlock runs again on the same block once the products have loaded. Clearing it stops
        // the caption, picture and timer from appearing twice.
        block.removeAllViews();
        // Only a QR_SCAN block is clickable as a whole (ChatClickListener, kind 2).
        if ("QR_SCAN".equals(item.type)) block.setOnClickListener(new ChatClickListener(block, item, 2));
        if (!TextUtils.isEmpty(item.caption)) block.addView(text(item.caption, 17));
        if (!TextUtils.isEmpty(item.description)) block.addView(text(item.description, 14));
        // The picture's click reads this list when tapped. After a redraw the list is the loaded
        // products, not the placeholders.
        RealmList<ShowcaseItemDetail> details = item.details;
        if (!TextUtils.isEmpty(item.image)) {
            // a banner's picture opens its first entry, or its own link
            ImageView picture = picture(item.image, ViewGroup.LayoutParams.MATCH_PARENT, 160);
            picture.setOnClickListener(v -> {
                // Without entries the picture opens the block's own url. openPage ignores it when
                // isUrlValid rejects it.
                if (details != null && !details.isEmpty()) open(details.get(0));
                else openPage(item.url);
            });
            block.addView(picture);
        }
        // A countdown appears only for a countdown block that has an expiry date. The timer is
        // added to the block before it starts.
        if ("SHOWCASE_COUNTDOWNTIMER".equals(item.type) && !TextUtils.isEmpty(item.timerExpireDate)) {
            ShopneyCountdownTimer timer = new ShopneyCountdownTimer(requireContext());
            timer.setType(1);
            timer.setTextColor(item.numberColor);
            timer.setHideWhenFinished(item.hideTimerWhenFinished);
            timer.setCountdownTimerListener(new com.appsflyer.internal.a_2(block));
            block.addView(timer);
            timer.start(item.timerExpireDate);
        }
        // A block without entries ends after its caption, description, picture and timer.
        if (details == null || details.isEmpty()) return;
        // Only the first entry is checked. If it is a placeholder, no entries are shown until the
        // collection's products arrive. With no categoryText they never are.
        if (isPlaceholder(details.get(0))) {
            if (!TextUtils.isEmpty(item.categoryText)) loadProducts(block, item);
            return;
        }
        int padding = CommonFunctions.dpToPx(requireContext(), 8);
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (ShowcaseItemDetail detail : details) {
            LinearLayout entry = new LinearLayout(getContext());
            entry.setOrientation(LinearLayout.VERTICAL);
            entry.setPadding(padding, padding, padding, padding);
            entry.setBackgroundColor(0xFFEEEEEE);
            if (detail.image != null && !TextUtils.isEmpty(detail.image.url)) entry.addView(picture(detail.image.url, 120, 120));
            // An entry with no title shows its type, e.g. "PRODUCT".
            entry.addView(text(TextUtils.isEmpty(detail.getTitle()) ? detail.getType() : detail.getTitle(), 14));
            if (!TextUtils.isEmpty(detail.price)) entry.addView(text(detail.price, 14));
            if (!TextUtils.isEmpty(detail.discountCode)) entry.addView(text(detail.discountCode, 14));
            entry.setOnClickListener(v -> open(detail));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The end margin keeps neighbouring entries apart. The horizontal scroll lets the row
            // be wider than the screen.
            params.setMarginEnd(padding);
            row.addView(entry, params);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(getContext());
        scroll.addView(row);
        block.addView(scroll);
    }

    /** A product row that the start left for a block's products to fill (TaggedTask): it names no product yet. */
    static boolean isPlaceholder(ShowcaseItemDetail detail) {
        // A PRODUCT row that has either a productId or a value is a real entry, not a placeholder.
        return "PRODUCT".equals(detail.getType()) && detail.productId == null && detail.value == null;
    }

    /**
     * Loads the products of the block's collection; up to the block's count of them take the placeholders' place
     * (kept with the block through OrderDetailRunnable) and the block shows them.
     */
    void loadProducts(LinearLayout block, ShowcaseItem item) {
        ProductListListener listener = (products, title) -> {
            HashMap<ShowcaseItem, RealmList<ShowcaseItemDetail>> update = new HashMap<>();
            RealmList<ShowcaseItemDetail> details = new RealmList<>();
            // A null product list leaves no details, so nothing is shown for the block.
            if (products != null) {
                for (Object product : products) {
                    // The number of placeholders caps the products. For example, 4 placeholders
                    // and 10 products keep the first 4.
                    if (details.size() >= item.details.size()) break;
                    details.add(toDetail(item, (Item) product));
                }
            }
            update.put(item, details);
            // The first argument tells whether any product was found. The block is redrawn only on
            // success, and only while the fragment is still attached.
            new OrderDetailRunnable(!details.isEmpty(), update, new ResultCallback() {
                @Override
                public void onResult(boolean success) {
                    if (success && isAdded()) showBlock(block, item);
                }
            }).run();
        };
        Storefront.ha_2 query = Storefront.b(CommonFunctions.getQueryContext(), new com.appsflyer.internal.a_2(CommonFunctions.toGlobalId(item.categoryText)));
        BelritoApplication.instance.getGraphClient().queryGraph(query).enqueue(new FeaturedProductCallback(query, listener, requireActivity()));
    }

    static ShowcaseItemDetail toDetail(ShowcaseItem item, Item product) {
        ShowcaseItemDetail detail = new ShowcaseItemDetail();
        // The block id is joined to the product id. Block "b1" and product "42" give "b1-42", so
        // one product under two blocks gets two ids.
        detail.setId(item.id + "-" + product.getSafeId());
        detail.setType("PRODUCT");
        detail.setTitle(product.getSafeName());
        detail.setProductId(product.getSafeId());
        detail.setCurrency(product.getCurrency());
        detail.setPrice(CommonFunctions.formatPrice(product.getPrice(), product.getCurrency()));
        // With no thumbnail the entry shows no picture.
        if (!TextUtils.isEmpty(product.getSafeThumbnailUrl())) {
            Upload image = new Upload();
            image.url = product.getSafeThumbnailUrl();
            detail.setImage(image);
        }
        return detail;
    }

    BelritoTextView text(String value, int sizeSp) {
        BelritoTextView view = new BelritoTextView(requireContext());
        view.setText(value);
        view.setTextSize(sizeSp);
        return view;
    }

    ImageView picture(String url, int widthDp, int heightDp) {
        ImageView view = new ImageView(requireContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A negative width is a LayoutParams constant such as MATCH_PARENT and is passed through
        // unchanged. Positive widths and every height are in dp.
        int width = widthDp < 0 ? widthDp : CommonFunctions.dpToPx(requireContext(), widthDp);
        view.setLayoutParams(new LinearLayout.LayoutParams(width, CommonFunctions.dpToPx(requireContext(), heightDp)));
        t.h_2.i(requireContext()).k(url).e(view);
        return view;
    }

    /** Opens an entry: a product's detail, a collection's product list, or a web page in the showcase browser. */
    void open(ShowcaseItemDetail detail) {
        // A null type becomes "" because switching on a null String throws. Unknown types open
        // nothing.
        String type = detail.getType() == null ? "" : detail.getType();
        switch (type) {
            case "PRODUCT":
                // productId is preferred, and value is used only when productId is null.
                openProduct(detail.productId != null ? detail.productId : detail.value);
                break;
            case "CATEGORY":
                CommonFunctions.openProductList(requireContext(), "CATEGORY", null, CommonFunctions.extractNumericId(detail.value),
                        detail.getTitle(), null, "PRODUCT");
                break;
            case "URL":
                openPage(detail.value);
                break;
            default:
                break;
        }
    }

    /** The product page of a product, once the product is kept (it is loaded first when it isn't). */
    void openProduct(String productId) {
        // With no id nothing opens.
        if (productId == null) return;
        ProductService.whenKept(requireActivity(), productId, () -> {
            // The product may arrive after the fragment has left, when requireContext would throw.
            if (!isAdded()) return;
            Intent intent = new Intent(requireContext(), CommonFunctions.getActivityClass("productDetail", true));
            intent.putExtra("productId", productId);
            // The product page gets a list of just this one product.
            intent.putExtra("productIdList", new String[]{productId});
            startActivity(intent);
        });
    }

    void openPage(String url) {
        if (!CommonFunctions.isUrlValid(url)) return;
        startActivity(new Intent(requireContext(), CommonShowcaseUrlActivity.class).putExtra("url", url));
    }
}
