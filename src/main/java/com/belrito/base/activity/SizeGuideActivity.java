package com.belrito.base.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;

import com.belrito.R;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.view.BelritoTextView;
import com.belrito.base.view.ObservableWebView;

import java.util.ArrayList;

/** A product's size chart page (extras "url" and "title"); store links in it open native screens (SizeGuideWebViewClient). */
public class SizeGuideActivity extends BelritoBaseActivity {
    /** The store pages already opened from here, so a link is turned into a native screen once. */
    public final ArrayList<String> urlHistory = new ArrayList<>();
    public ObservableWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_size_guide);
        String title = getIntent().getStringExtra("title");
        BelritoTextView titleView = findViewById(R.id.sizeGuideTitle);
        // A missing or empty title falls back to the generic size guide title.
        titleView.setText(TextUtils.isEmpty(title) ? getString(R.string.size_guide_title) : title);
        findViewById(R.id.sizeGuideBackBtn).setOnClickListener(new NavigationClickListener4(this, 4));
        webView = findViewById(R.id.sizeGuideWebView);
        CommonFunctions.setupWebView(webView);
        AlertDialog dialog = CommonFunctions.createProgressDialog(this);
        // The client is set before loadUrl, so the first page already goes through it and its link
        // handling.
        webView.setWebViewClient(new SizeGuideWebViewClient(this, dialog, webView));
        String url = getIntent().getStringExtra("url");
        // Without a url nothing loads and the page stays blank.
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
    }
}
