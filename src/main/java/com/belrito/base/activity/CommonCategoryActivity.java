package com.belrito.base.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.belrito.R;
import com.belrito.base.model.ProductCategory;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;

import io.realm.Realm;

/**
 * The product list of a category (collection) as a screen of its own: the toolbar with the category's title and
 * back, and the theme's category list (CATEGORY source) in the container, given the intent's categoryId, menuId,
 * title and sortKey. categoryId "all" lists all products.
 */
public class CommonCategoryActivity extends BelritoBaseActivity {
    public String categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_category);
        initBaseViews();
        findViewById(R.id.backBtn).setOnClickListener(v -> onBackPressed());
        categoryId = getIntent().getStringExtra("categoryId");
        boolean all = "all".equalsIgnoreCase(categoryId);
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title) && !all && !TextUtils.isEmpty(categoryId)) {
            ProductCategory category = RealmQueries.findCategoryById(Realm.getDefaultInstance(), categoryId);
            if (category != null) title = category.getName();
        }
        titleTv.setText(title);
        if (savedInstanceState != null) return;
        Bundle arguments = new Bundle();
        arguments.putString("from", all ? "ALL_PRODUCT" : "CATEGORY");
        arguments.putString("categoryId", all ? null : categoryId);
        arguments.putString("menuId", getIntent().getStringExtra("menuId"));
        arguments.putString("menuName", title);
        arguments.putSerializable("sortKey", getIntent().getSerializableExtra("sortKey"));
        Fragment fragment = CommonFunctions.getFragment("CATEGORY", true, this, arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }
}
