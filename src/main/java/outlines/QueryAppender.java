// The app's R8 outline helper under the name outlines.QueryAppender that the tree gives it: the appends of o1.v_2.b
// (a string, two characters, a string).
package outlines;

public final class QueryAppender {
    public static void appendParts(StringBuilder b, String s1, char c1, char c2, String s2) {
        // Same appends as v_2.b. For example ("x", '(', ')', "y") appends "x()y".
        o1.v_2.b(b, s1, c1, c2, s2);
    }
}
