/*
 * Hosts CommonBlogFragment for one blog. The "blogId" and "handle" extras are passed on as its
 * arguments, and "blogName" titles the toolbar.
 */
package com.belrito.base.activity;

import android.os.Bundle;

import com.belrito.R;
import com.belrito.base.fragment.CommonBlogFragment;

/**
 * A blog of the shop (extras "blogId" and "blogName", or "handle" from a shop link): its articles under its name.
 */
public class CommonBlogActivity extends BelritoBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_blog);
        initBaseViews();
        Bundle arguments = new Bundle();
        // Without extras the fragment gets an empty bundle and the title is left as the layout
        // sets it.
        if (extras != null) {
            arguments.putString("blogId", extras.getString("blogId"));
            arguments.putString("handle", extras.getString("handle"));
            titleTv.setText(extras.getString("blogName", ""));
        }
        findViewById(R.id.backBtn).setOnClickListener(new NavigationClickListener3(this, 0));
        // Added only on first creation; after recreation the fragment manager restores the
        // existing one, which would otherwise be duplicated.
        if (savedInstanceState == null) {
            CommonBlogFragment fragment = new CommonBlogFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
