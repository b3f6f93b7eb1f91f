package theme8views

import android.content.Context
import android.widget.TextView
import com.belrito.base.model.FontWeight
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.FontUtils

/** Sets a text view in the store's font of a weight; a font that cannot be loaded leaves the current one. */
object FontChangeUtility {
    @JvmStatic
    fun applyFont(weight: FontWeight, context: Context, view: TextView?, fontContext: Context) {
        // A null view is skipped quietly, so callers may pass views not yet bound.
        if (view == null) return
        try {
            // context names the font for the weight, and fontContext loads the typeface.
            view.typeface = FontUtils.getTypeface(fontContext, CommonFunctions.getFont(context, weight.toString()))
        } catch (e: RuntimeException) {
            // keeps the current font
        }
    }
}
