// Stand-in for an R8 outline helper of the shrunk build (named after the package R8 put it in): appends four
// texts, as the Realm proxies' toString does field by field.
package androidx.room;

public final class a_2 {
    public static void a(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
