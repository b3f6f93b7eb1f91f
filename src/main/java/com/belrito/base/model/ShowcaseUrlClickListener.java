/*
 * Click handler that logs a link click and opens CommonShowcaseUrlActivity with the string from
 * item.x() under the extra key url. It does nothing when that string is empty or when
 * CommonFunctions.isUrlValid rejects it.
 */
package com.belrito.base.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.belrito.base.activity.CommonShowcaseUrlActivity;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.CommonFunctions;

public final class ShowcaseUrlClickListener implements View.OnClickListener {
    public final IndexedItem item;
    public final Context context;

    @Override
    public final void onClick(View view) {
        IndexedItem item = this.item;
        Context context = this.context;
        if (!TextUtils.isEmpty(item.x())) {
            Analytics.getInstance().logLinkClick(item.a(), item.h(), item.x());
            Uri linkUri = Uri.parse(item.x());
            Intent intent = new Intent(context, CommonShowcaseUrlActivity.class);
            // The raw string is passed, not the parsed Uri, so the extra holds a String under the
            // key url.
            intent.putExtra("url", item.x());
            if(CommonFunctions.isUrlValid(item.x())) {
                context.startActivity(intent);
            }
        }
    }

    public ShowcaseUrlClickListener(IndexedItem item, Context context) {
        this.item = item;
        this.context = context;
    }
}
