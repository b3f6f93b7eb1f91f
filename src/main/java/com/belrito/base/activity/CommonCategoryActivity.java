package com.belrito.base.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.belrito.R;
import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ResponseCallback;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;
import com.belrito.base.util.StateChangeCallback;

import app.callbacks.ViewStateCallback;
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
        findViewById(R.id.backBtn).setOnClickListener(new BackClickListener2(this, 0));
        categoryId = getIntent().getStringExtra("categoryId");
        // "all" in any case lists all products, and the fragment then gets no category id.
        boolean all = "all".equalsIgnoreCase(categoryId);
        String title = getIntent().getStringExtra("title");
        titleTv.setText(title);
        // The name is looked up only when no title was given and the id is a real category's.
        if (TextUtils.isEmpty(title) && !all && !TextUtils.isEmpty(categoryId)) {
            // without a title the kept category's name titles the screen (the category is loaded first when not kept)
            StateChangeCallback titleUpdate = new ViewStateCallback(this, categoryId, titleTv, 1);
            // A kept category titles the screen at once. Otherwise it is loaded first, and a
            // failed load passes false.
            if (RealmQueries.findCategoryById(Realm.getDefaultInstance(), categoryId) != null) {
                titleUpdate.onStateChanged(true);
            } else {
                CategoryService.loadCategory(categoryId, 1, new ResponseCallback() {
                    @Override
                    public void onResponse(boolean success, Object... results) {
                        titleUpdate.onStateChanged(success);
                    }
                });
            }
        }
        // On recreation the fragment manager restores the list. The title above is still set,
        // since this return comes after it.
        if (savedInstanceState != null) return;
        Bundle arguments = new Bundle();
        arguments.putString("from", all ? "ALL_PRODUCT" : "CATEGORY");
        // For "all" the category id is null.
        arguments.putString("categoryId", all ? null : categoryId);
        arguments.putString("menuId", getIntent().getStringExtra("menuId"));
        arguments.putString("menuName", title);
        arguments.putSerializable("sortKey", getIntent().getSerializableExtra("sortKey"));
        Fragment fragment = CommonFunctions.getFragment("CATEGORY", true, this, arguments);
        // commitNow attaches the list before onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }
}
