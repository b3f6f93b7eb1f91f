// Stand-in for Shopify's GraphQL support library (ID): an opaque GraphQL id.
package graphql;

public class ID {
    public final String value;
    /** The same as value, under the tree's other names. */
    public final String id;
    public final String a;

    public ID(String value) {
        this.value = value;
        this.id = value;
        this.a = value;
    }

    public String getValue() { return value; }

    @Override public String toString() { return value; }
    @Override public boolean equals(Object o) { return o instanceof ID && value.equals(((ID) o).value); }
    @Override public int hashCode() { return value.hashCode(); }
}
