/*
 * Shows one shop article fetched by the "articleId" extra. onCreate swaps the shared blog layout's
 * container for the web view, wires the toolbar buttons and asks CategoryService for the article.
 * On success, showArticle runs on the UI thread and fills the title and the page.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.belrito.R;
import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ResponseCallback;
import com.belrito.base.util.CommonFunctions;
import com.shopify.buy3.Storefront;

/**
 * A blog article (extra "articleId"): its title and content; the buttons open it in the browser and the basket.
 */
public class BlogArticleDetailActivity extends BelritoBaseActivity {
    /**
     * Set only by showArticle, so it stays null until a load succeeds.
     */
    public Storefront.Article article;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_blog);
        initBaseViews();
        webView = findViewById(R.id.webView);
        // The shared blog layout holds both a fragment container and a web view; this screen uses
        // only the web view.
        webView.setVisibility(View.VISIBLE);
        findViewById(R.id.container).setVisibility(View.GONE);
        findViewById(R.id.backBtn).setOnClickListener(new ReviewClickListener(this, 0));
        findViewById(R.id.cart_button).setOnClickListener(new ClickActionListener2(this, 0));
        findViewById(R.id.shareBtn).setOnClickListener(new ProductActionClickListener(this, 0));
        String articleId = extras == null ? null : extras.getString("articleId");
        // Without an id nothing is requested, and the screen stays blank apart from its toolbar.
        if (articleId == null) return;
        CategoryService.loadArticle(articleId, new ResponseCallback() {
            @Override
            public void onResponse(boolean success, Object... results) {
                // A failed load is ignored, and results[0] is read as the article only on success.
                if (success) runOnUiThread(() -> showArticle((Storefront.Article) results[0]));
            }
        });
    }

    /** The article's title in the toolbar, its content below. */
    public void showArticle(Storefront.Article article) {
        this.article = article;
        titleTv.setText(article.getTitle());
        // The article's URL is the base, so relative links and images in the content resolve
        // against it.
        webView.loadDataWithBaseURL(article.getUrl(), CommonFunctions.buildPageHtml(this, article.getContentHtml()), "text/html", "UTF-8", null);
        // The cart and share buttons are made visible only once an article is shown.
        findViewById(R.id.cart_button).setVisibility(View.VISIBLE);
        findViewById(R.id.shareBtn).setVisibility(View.VISIBLE);
    }
}
