// Stand-in for ExoPlayer's BundleableUtil under this build's renamed package/name (util.BundleLists): restores a
// list of values from a list of Bundles with a creator, or gives the default when there is no list; a value from a
// Bundle that may be missing (null then).
package util;

import android.os.Bundle;

import com.google.android.exoplayer2.f_2;

import java.util.ArrayList;
import java.util.List;

public final class BundleLists {
    private BundleLists() {
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> fromBundleList(f_2.a_2<T> creator, List<Bundle> bundles, List<? extends Object> defaultValue) {
        if (bundles == null) {
            return (List<T>) defaultValue;
        }
        List<T> values = new ArrayList<>(bundles.size());
        for (Bundle bundle : bundles) {
            values.add(creator.f(bundle));
        }
        return values;
    }

    public static <T> T fromNullableBundle(f_2.a_2<T> creator, Bundle bundle) {
        return bundle == null ? null : creator.f(bundle);
    }
}
