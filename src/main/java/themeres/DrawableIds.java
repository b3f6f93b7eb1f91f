// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package themeres;

import com.belrito.R;

/**
 * Callers use these names instead of R. Removing a drawable from the resources fails the build
 * here.
 */
public final class DrawableIds {
    public static final int no_favourite_place_holder = R.drawable.no_favourite_place_holder;
    public static final int no_recently_place_holder = R.drawable.no_recently_place_holder;
    public static final int no_search_icon = R.drawable.no_search_icon;
}
