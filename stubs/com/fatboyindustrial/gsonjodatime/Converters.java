// Stand-in for gson-jodatime's Converters (not served): the Gson type token of Joda's DateTime.
package com.fatboyindustrial.gsonjodatime;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

public final class Converters {
    public static final Type DATE_TIME_TYPE = DateTime.class;

    private Converters() {
    }
}
