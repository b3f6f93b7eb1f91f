// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package theme8res;

import com.belrito.R;

/**
 * A string id; the wording is per locale in the resources.
 */
public final class StringIds {
    public static final int multi_currency_text_change = R.string.multi_currency_text_change;
}
