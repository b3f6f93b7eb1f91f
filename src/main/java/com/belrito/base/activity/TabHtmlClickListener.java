/*
 * Carries one tab's title, description and link into DetailTabDescriptionActivity as extras of the
 * same names, starting it for a result from the activity given at construction.
 */
package com.belrito.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/** A product tab row: opens the tab full screen in DetailTabDescriptionActivity. */
public class TabHtmlClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String title;
    public final String description;
    public final String link;

    /**
     * The four values are fixed here, so every tap sends the same extras; a null value is passed
     * on as a null extra.
     */
    public TabHtmlClickListener(Activity activity, String title, String description, String link) {
        this.activity = activity;
        this.title = title;
        this.description = description;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, DetailTabDescriptionActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("link", link);
        // The result goes back to the given activity's onActivityResult under
        // DetailTabDescriptionActivity.REQUEST_CODE, not to this listener.
        activity.startActivityForResult(intent, DetailTabDescriptionActivity.REQUEST_CODE);
    }
}
