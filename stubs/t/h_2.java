// Stand-in: obfuscated Glide 3 Glide (i, j = with); gives one application-wide com.bumptech.glide.RequestManager.
// Glide.with() itself can't be used: its activity path needs the old support-library fragments, which this AndroidX
// build doesn't have, so the manager is made as Glide makes its application one (started at once, no children).
package t;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.RequestManager;

import java.util.Collections;

public final class h_2 {
    private static RequestManager applicationManager;

    /**
     * Unlike Glide.with, activities also get the application manager.
     */
    public static synchronized l_2 i(Context context) {
        if (applicationManager == null) {
            applicationManager = new RequestManager(context.getApplicationContext(), listener -> listener.onStart(),
                    Collections::emptySet);
        }
        return new l_2(applicationManager, context.getApplicationContext());
    }

    public static l_2 j(Activity activity) {
        return i(activity);
    }
}
