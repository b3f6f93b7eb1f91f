// The app's R8 outline helper (named after the package R8 put it in): sets a text view's font of the given weight
// and its letter spacing.
package android.support.v4.media;

import android.content.Context;
import android.widget.TextView;

import com.belrito.base.model.FontWeight;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.view.BelritoTextView;

public final class d_2 {
    private d_2() {
    }

    public static void c(FontWeight weight, Context context, TextView view, Context fontContext, float letterSpacing) {
        // Only a BelritoTextView gets the typeface named by the weight; any other TextView gets
        // only the letter spacing.
        if (view instanceof BelritoTextView) {
            ((BelritoTextView) view).applyFont(fontContext, CommonFunctions.getTypeface(context, weight.toString()));
        }
        view.setLetterSpacing(letterSpacing);
    }
}
