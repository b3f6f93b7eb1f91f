package com.belrito.base.util;

import android.text.InputFilter;
import android.text.Spanned;

/** Accepts an edit only when the resulting text is a whole number within [min, max]. */
public class RangeInputFilter implements InputFilter {
    private final int min;
    private final int max;

    public RangeInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would read after the edit. Example: "12" with "3" typed at the end gives
        // "123".
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // An empty result is allowed so the field can be cleared.
        if (result.isEmpty()) {
            return null;
        }
        try {
            // Parsed as a long, so digits beyond the int range fail the range check instead of the
            // parse.
            long value = Long.parseLong(result);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
            // not a number: rejected below
        }
        // Returning "" drops the edit; null keeps it.
        return "";
    }
}
