/*
 * Holds three floats and a formatter that gives at most three fraction digits with a dot: 1.23456f
 * prints as 1.235 and 3f prints as 3.
 */
package com.belrito.base.model;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FloatTriple {
    public float first;
    public float second;
    public float third;
    public DecimalFormat formatter = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
}
