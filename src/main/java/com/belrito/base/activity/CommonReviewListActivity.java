package com.belrito.base.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.adapter.ReviewListAdapter;
import com.belrito.base.model.ProductSortOption;
import com.belrito.base.service.ProductService;
import com.belrito.base.service.ReviewApiCallback;

import java.util.ArrayList;
import java.util.UUID;

import io.swagger.client.ApiClient;
import io.swagger.client.api.IntegrationEndpointsApi;
import io.swagger.client.model.ProductReview;

/**
 * The reviews of a product (extra "productId"), ten a page from the maker's REST API, the next page
 * when the list is scrolled to its end. ReviewListCallback appends each page and asks for more while a
 * page came back short; the write button opens CommonCreateReviewListActivity.
 */
public class CommonReviewListActivity extends BelritoBaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public static final int PAGE_SIZE = 10;

    public String productId;
    public int page;
    public long totalCount;
    public long loadedCount;
    public ReviewListAdapter adapter;
    public View progressView;
    public View loadingView;
    public ViewGroup overlayLayout;
    public ViewGroup formLayout;
    public int animationDuration = 300;
    public String sort;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_review_list);
        productId = getIntent().getStringExtra("productId");
        // One spinner under the two names its callbacks use: MultiActionRunnable shows it, UiActionTask hides it.
        progressView = findViewById(R.id.reviewListProgress);
        loadingView = progressView;
        RecyclerView list = findViewById(R.id.reviewListRv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        adapter = new ReviewListAdapter(this, productId, new ArrayList<ProductReview>());
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Asks for more only on a downward scroll, with no page in flight (the spinner is
                // hidden), fewer reviews than totalCount and the last row showing. While
                // totalCount is still 0, scrolling never asks for more.
                if (dy > 0 && loadingView.getVisibility() != View.VISIBLE && adapter.reviews.size() < totalCount
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    // Loaded 0 starts a new chain, so loadedCount is taken again from the reviews
                    // already in the list.
                    loadReviews(page, 0);
                }
            }
        });
        findViewById(R.id.reviewListBackBtn).setOnClickListener(new ShareClickListener(this, 0));
        findViewById(R.id.reviewListWriteBtn).setOnClickListener(new ShareUrlClickListener(this, 0));
        setUpSort();
        loadReviews(0, 0);
    }

    /** With the store's review sort on, the sort button opens the choices (ReviewListOpenListener); the dim closes them. */
    private void setUpSort() {
        overlayLayout = findViewById(R.id.reviewSortOverlay);
        formLayout = findViewById(R.id.reviewSortLy);
        if (ProductService.reviewSortOptions.isEmpty()) return;
        View sortButton = findViewById(R.id.reviewListSortBtn);
        sortButton.setVisibility(View.VISIBLE);
        sortButton.setOnClickListener(new ReviewListOpenListener(this));
        // The dim passes the current sort, so sortBy only closes the choices and reads nothing
        // again.
        overlayLayout.setOnClickListener(v -> sortBy(sort));
        // 16 dp in pixels. For example, density 2.0 gives 32 px on every side of a row.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        for (ProductSortOption option : ProductService.reviewSortOptions) {
            TextView row = new TextView(this);
            row.setText(option.sortLabel);
            row.setTextSize(16);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> sortBy((String) option.sortType));
            formLayout.addView(row);
        }
    }

    /** A sort choice closes the choices; a new one reads the reviews again from the first page in that order. */
    void sortBy(String choice) {
        overlayLayout.setVisibility(View.GONE);
        formLayout.setVisibility(View.GONE);
        // Null-safe equality. Picking the sort already in use closes the choices without a reload.
        if (choice == null ? sort == null : choice.equals(sort)) return;
        sort = choice;
        reload();
    }

    private void reload() {
        // The list is emptied and page reset before the first page is asked for, so the new order
        // isn't appended to the old one.
        adapter.reviews.clear();
        adapter.notifyDataSetChanged();
        page = 0;
        loadReviews(0, 0);
    }

    /** Asks for one page; loaded is how many reviews this chain of pages already brought. */
    public void loadReviews(int page, int loaded) {
        // A new chain (loaded 0) records how many reviews were in the list before it.
        if (loaded == 0) loadedCount = adapter.reviews.size();
        runOnUiThread(new MultiActionRunnable(this, 1));
        try {
            BelritoApplication application = BelritoApplication.instance;
            ApiClient apiClient = application.apiClient;
            IntegrationEndpointsApi api = new IntegrationEndpointsApi(apiClient);
            apiClient.l(application.apiBaseUrl);
            // A fresh id for each request. The same id goes in the request-id header and to
            // ReviewApiCallback.
            String requestId = UUID.randomUUID().toString();
            api.a.b.put("x-shopney-request-id", requestId);
            api.getProductReviewsAsync(productId, page, PAGE_SIZE, sort,
                    new ReviewApiCallback(null, requestId, new ReviewListCallback(this, loaded), productId));
        } catch (Exception e) {
            // A request that can't be started only hides the spinner. No error is shown and the
            // list stays as it was.
            progressView.setVisibility(View.GONE);
        }
    }

    /** The write button's action (ShareUrlClickListener 0): the form, as ReviewNavClickListener 0 opens it. */
    public void openCreateReview() {
        new ReviewNavClickListener(this, 0).onClick(null);
    }

    /** Reviews are read again when the form closes, so a posted review shows. */
    @Override
    protected void onRestart() {
        super.onRestart();
        reload();
    }
}
