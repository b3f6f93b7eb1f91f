// The app's R8 outline helper (named after the package R8 put it in): a button's label from a string resource, in
// capitals as the app's dialog buttons show them.
package android.support.v4.media;

import android.content.res.Resources;
import android.widget.TextView;

public final class h_2 {
    private h_2() {
    }

    public static void c(Resources resources, int stringId, TextView button) {
        // toUpperCase() follows the device's default locale, so the capitals follow its rules.
        button.setText(resources.getString(stringId).toUpperCase());
    }
}
