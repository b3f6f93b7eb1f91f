// Stand-in for Shopify's GraphQL support library: an input object that writes itself as a GraphQL literal.
package graphql;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class Input {
    protected final Map<String, Object> fields = new LinkedHashMap<>();

    /** A FormField is written only when defined (its value may then be null). */
    protected void put(String name, Object value) {
        if (value instanceof fields.FormField) {
            fields.FormField<?> f = (fields.FormField<?>) value;
            if (f.defined) this.fields.put(name, f.value == null ? NULL : f.value); else this.fields.remove(name);
        } else {
            this.fields.put(name, value);
        }
    }

    private static final Object NULL = new Object();

    public void appendTo(StringBuilder b) {
        b.append('{');
        String sep = "";
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            if (e.getValue() == null) continue;
            b.append(sep).append(e.getKey()).append(':');
            if (e.getValue() == NULL) b.append("null"); else appendValue(b, e.getValue());
            sep = ",";
        }
        b.append('}');
    }

    public static void appendValue(StringBuilder b, Object v) {
        if (v instanceof Input) ((Input) v).appendTo(b);
        else if (v instanceof Enum) b.append(((Enum<?>) v).name());
        else if (v instanceof Number || v instanceof Boolean) b.append(v);
        else if (v instanceof List) {
            b.append('[');
            String sep = "";
            for (Object o : (List<?>) v) { b.append(sep); appendValue(b, o); sep = ","; }
            b.append(']');
        } else AbstractQuery.appendQuotedString(b, String.valueOf(v));
    }
}
