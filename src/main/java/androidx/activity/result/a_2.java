// The app's R8 outline helper (named after the package R8 put it in): the collator of a language and country, with
// which the name and title comparators order texts by that locale's rules.
package androidx.activity.result;

import java.text.Collator;
import java.util.Locale;

public final class a_2 {
    public static Collator c(String language, String country) {
        // Each call returns its own collator, with the locale's default strength and
        // decomposition.
        return Collator.getInstance(new Locale(language, country));
    }
}
