// Stand-in for Shopify's GraphQL support library (the argument list of a field), under the tree's obfuscated name
// y9.b_2: a(name) writes "(name:" or ",name:"; the caller writes the value, and ")" when c is false.
package y9;

public abstract class b_2 {
    public final StringBuilder a;
    /** No argument written yet. */
    public boolean c = true;

    protected b_2(StringBuilder builder) { this.a = builder; }

    public void a(String name) {
        a.append(c ? '(' : ',');
        c = false;
        a.append(name).append(':');
    }
}
