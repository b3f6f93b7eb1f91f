// The app's R8 outline helper (named after the package R8 put it in): appends a quoted GraphQL string and two more
// tokens.
package com.appsflyer.internal;

public final class h_2 {
    private h_2() {
    }

    public static void a(String value, StringBuilder b, String s1, String s2) {
        // value goes in quoted, then s1 and s2 are appended unchanged, in that order.
        graphql.AbstractQuery.appendQuotedString(b, value);
        b.append(s1).append(s2);
    }
}
