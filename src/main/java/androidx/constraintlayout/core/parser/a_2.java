// The app's R8 outline helper (named after the package R8 put it in): starts a Branch custom event with its name,
// alias and a first custom attribute.
package androidx.constraintlayout.core.parser;

import branchevent.CommerceEvent;

public final class a_2 {
    private a_2() {
    }

    /**
     * Name, alias and one attribute are set in that order; the caller may chain more attributes.
     */
    public static CommerceEvent b(String name, String alias, String key, String value) {
        return new CommerceEvent(name).setAlias(alias).setCustomAttribute(key, value);
    }
}
