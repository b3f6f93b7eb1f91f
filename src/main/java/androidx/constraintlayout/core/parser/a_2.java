// Stand-in for an R8 "outline" helper that starts a Branch custom event (its name, alias and a first custom
// attribute), under the obfuscated name that the tree calls. Branch is an attribution service, not rebuilt here:
// build keeps the event in the app's analytics record (com.belrito.base.util.Analytics) instead of sending it.
package androidx.constraintlayout.core.parser;

import android.content.Context;

import com.belrito.base.util.Analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    private final String name;
    private final String alias;
    private final Map<String, String> attributes = new LinkedHashMap<>();

    private a_2(String name, String alias) {
        this.name = name;
        this.alias = alias;
    }

    public static a_2 b(String name, String alias, String key, String value) {
        return new a_2(name, alias).setCustomAttribute(key, value);
    }

    public a_2 setCustomAttribute(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    public void build(Context context) {
        Analytics.getInstance().record("branch_" + name, alias, attributes);
    }
}
