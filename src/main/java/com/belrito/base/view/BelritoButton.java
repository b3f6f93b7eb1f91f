package com.belrito.base.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A button in the app's fonts. A font is given as a font name resource (a string resource holding the font's file
 * name under assets/fonts, as the store config picks it per weight); a font that cannot be loaded
 * leaves the current one. applyFont, applyTypeface and applyButtonFont are other names for setFont.
 */
public class BelritoButton extends androidx.appcompat.widget.AppCompatButton {
    public BelritoButton(Context context) {
        super(context);
    }

    public BelritoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BelritoButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A font that fails to load leaves the current typeface and only logs a warning (see
     * FontSetter).
     */
    public void setFont(Context context, int fontNameRes) {
        FontSetter.apply(this, context, fontNameRes);
    }

    public void applyFont(Context context, int fontNameRes) {
        setFont(context, fontNameRes);
    }

    public void applyTypeface(Context context, int fontNameRes) {
        setFont(context, fontNameRes);
    }

    /**
     * Same as setFont. The name does not restrict this to buttons.
     */
    public void applyButtonFont(Context context, int fontNameRes) {
        setFont(context, fontNameRes);
    }

    /** Letter spacing, in ems. */
    public void setSpacing(float spacing) {
        setLetterSpacing(spacing);
    }
}
