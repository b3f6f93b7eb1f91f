package listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.belrito.base.model.IndexedItem;
import com.belrito.base.util.Analytics;

/**
 * A contact link of the fast-action bar or a showcase that opens its address (kind 1: a Twitter link) in the app
 * that handles it or the browser; the click is counted first.
 */
public final class ContactActionClickListener implements View.OnClickListener {
    public final IndexedItem item;
    public final Context context;
    public final Runnable callback;
    public final int kind;

    public ContactActionClickListener(IndexedItem item, Context context, Runnable callback, int kind) {
        this.item = item;
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // An empty address opens nothing, counts nothing and skips the callback.
        if (TextUtils.isEmpty(item.x())) return;
        // The click is logged before the link opens, so it is counted even when no app can open
        // it.
        Analytics.getInstance().logLinkClick(item.a(), item.h(), item.x());
        try {
            // ActivityNotFoundException is swallowed, so a link no app handles does nothing
            // visible.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.x())));
        } catch (ActivityNotFoundException e) {
            // no app opens this link
        }
        // The callback runs whether or not an app opened the link.
        if (callback != null) callback.run();
    }
}
