// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package res;

import com.belrito.R;

/**
 * A single layout id; theme8.Layouts is a different class.
 */
public final class Layouts {
    public static final int activity_choose_address = R.layout.activity_choose_address;
}
