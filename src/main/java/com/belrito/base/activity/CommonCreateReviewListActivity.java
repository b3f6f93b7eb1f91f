/*
 * Builds the review form and wires its inputs. The three single-line fields each get an
 * EditTextFocusListener with their frame; the body gets a TextFocusListener with its label and
 * starting background. The photo strip appears only when Integration reports a positive upload
 * limit, with an ImageReviewCreateAdapter given that limit. Photos picked for it come back through
 * onActivityResult, where they are decoded and added to the adapter.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.base.adapter.ImageReviewCreateAdapter;
import com.belrito.base.model.Integration;
import com.belrito.base.view.BelritoEditText;
import com.belrito.base.view.BelritoTextView;

import java.io.InputStream;

import io.swagger.client.model.CreateProductReviewRequest;

/**
 * The write-a-review form of a product (extra "productId"): name, email, title, text, star rating
 * and, when the review integration allows uploads, photos. ReviewSubmitClickListener (action 0)
 * checks the fields and posts the review; ReviewCreateCallback closes the form.
 */
public class CommonCreateReviewListActivity extends BelritoBaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Taken from the "productId" extra; null when the extra is absent.
     */
    public String productId;
    public View focusView;
    public BelritoEditText nameEditText;
    public BelritoEditText emailEditText;
    public BelritoEditText titleEditText;
    public BelritoEditText reviewEditText;
    public View nameUnderline;
    public View emailUnderline;
    public View titleUnderline;
    public BelritoTextView reviewLabel;
    public RatingBar ratingBar;
    public WebView webView;
    public CreateProductReviewRequest reviewRequest;
    /**
     * Set once in onCreate: true only when the upload limit is above zero.
     */
    public boolean imageUploadEnabled;
    public ImageReviewCreateAdapter imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_create_review);
        productId = getIntent().getStringExtra("productId");
        focusView = findViewById(R.id.reviewFocusView);
        nameEditText = findViewById(R.id.reviewNameEt);
        emailEditText = findViewById(R.id.reviewEmailEt);
        titleEditText = findViewById(R.id.reviewTitleEt);
        reviewEditText = findViewById(R.id.reviewBodyEt);
        nameUnderline = findViewById(R.id.reviewNameLine);
        emailUnderline = findViewById(R.id.reviewEmailLine);
        titleUnderline = findViewById(R.id.reviewTitleLine);
        reviewLabel = findViewById(R.id.reviewBodyLabel);
        ratingBar = findViewById(R.id.reviewRatingInput);
        nameEditText.setOnFocusChangeListener(new EditTextFocusListener(this, nameEditText, (FrameLayout) findViewById(R.id.reviewNameLy)));
        emailEditText.setOnFocusChangeListener(new EditTextFocusListener(this, emailEditText, (FrameLayout) findViewById(R.id.reviewEmailLy)));
        titleEditText.setOnFocusChangeListener(new EditTextFocusListener(this, titleEditText, (FrameLayout) findViewById(R.id.reviewTitleLy)));
        // Read before the field has ever had focus, so TextFocusListener receives the layout's own
        // background.
        Drawable reviewBackground = reviewEditText.getBackground();
        reviewEditText.setOnFocusChangeListener(new TextFocusListener(this, reviewLabel, reviewBackground));

        // A limit of zero or below turns uploads off; a limit of 3 creates the strip's adapter
        // with 3.
        int limit = Integration.getImageUploadLimit();
        imageUploadEnabled = limit > 0;
        RecyclerView images = findViewById(R.id.reviewImagesRv);
        if (imageUploadEnabled) {
            imageAdapter = new ImageReviewCreateAdapter(this, limit);
            // The photo strip scrolls horizontally.
            images.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            images.setAdapter(imageAdapter);
        } else {
            images.setVisibility(View.GONE);
        }
        findViewById(R.id.reviewBackBtn).setOnClickListener(new BackNavClickListener(this, 0));
        findViewById(R.id.reviewSendBtn).setOnClickListener(new ReviewSubmitClickListener(this, 0));
    }

    /** A picked photo joins the review's pictures. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a result carrying no content Uri.
        if (requestCode != ImageReviewCreateAdapter.PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        Uri uri = data.getData();
        // try-with-resources closes the stream even when decoding throws.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it cannot decode as an image, and such a pick is
            // skipped.
            if (bitmap != null) imageAdapter.addImage(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
