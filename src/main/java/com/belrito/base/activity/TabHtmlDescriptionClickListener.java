package com.belrito.base.activity;

import android.app.Activity;

/** A product tab row (the description's preview row): opens the tab full screen, as TabHtmlClickListener does. */
public final class TabHtmlDescriptionClickListener extends TabHtmlClickListener {
    /**
     * Adds nothing: the description row opens the tab exactly as other tab rows do.
     */
    public TabHtmlDescriptionClickListener(Activity activity, String title, String description, String link) {
        super(activity, title, description, link);
    }
}
