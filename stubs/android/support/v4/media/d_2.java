// Stand-in for an R8 outline helper of the shrunk build (named after the package R8 put it in): styles a button
// text of the app in one call, its font of the given weight and its letter spacing.
package android.support.v4.media;

import android.content.Context;

import com.belrito.base.model.FontWeight;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.view.BelritoTextView;

public final class d_2 {
    private d_2() {}

    /** The font of the weight (looked up with fontContext) and the letter spacing (in ems) on the view. */
    public static void c(FontWeight weight, Context context, BelritoTextView view, Context fontContext, float letterSpacing) {
        view.setFont(context, CommonFunctions.getFont(fontContext, weight.toString()));
        view.setLetterSpacing(letterSpacing);
    }
}
