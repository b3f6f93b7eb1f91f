// Stand-in for Shopify's GraphQL support library (com.shopify.graphql.support.Query, renamed): a selection
// builder that writes GraphQL text into a shared StringBuilder. The tree names the buffer both builder and query.
package graphql;

public abstract class AbstractQuery<T extends AbstractQuery<T>> {
    public final StringBuilder builder;
    public final StringBuilder query;
    private boolean firstSelection = true;

    protected AbstractQuery(StringBuilder builder) {
        this.builder = builder;
        this.query = builder;
    }

    public void startField(String name) {
        if (firstSelection) firstSelection = false; else builder.append(',');
        builder.append(name);
    }

    public void addField(String name) { startField(name); }

    public void appendField(String name) { startField(name); }

    /** Opens "... on Type{"; the caller closes it. */
    public void startInlineFragment(String type) {
        startField("... on ");
        builder.append(type).append('{');
    }

    public void startFragment(String type) { startInlineFragment(type); }

    public static void appendQuotedString(StringBuilder b, String s) {
        b.append('"');
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': b.append("\\\""); break;
                case '\\': b.append("\\\\"); break;
                case '\n': b.append("\\n"); break;
                case '\r': b.append("\\r"); break;
                case '\t': b.append("\\t"); break;
                default:
                    if (c < 0x20) b.append(String.format("\\u%04x", (int) c)); else b.append(c);
            }
        }
        b.append('"');
    }

    public static void appendQuoted(StringBuilder b, String s) { appendQuotedString(b, s); }

    @Override
    public String toString() { return builder.toString(); }

    /** Arguments of one field: "(name:value,...)"; the caller writes the closing ')' when firstArgument is false. */
    public class Arguments {
        public final StringBuilder builder;
        public boolean firstArgument = true;
        /** The same as firstArgument, under the tree's other name. */
        public boolean first = true;

        public Arguments(StringBuilder builder) { this.builder = builder; }

        protected void startArgument(String name) {
            builder.append(firstArgument ? '(' : ',');
            firstArgument = false;
            first = false;
            builder.append(name).append(':');
        }

        protected void end() { if (!firstArgument) builder.append(')'); }
    }
}
