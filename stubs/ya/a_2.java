// Stand-in for the "sa" analytics SDK's product of an order (ya.a_2, not served; see stubs/ta/a_2.java): id, variant,
// quantity, price, discounted price, currency and supplier id, under the shrunk build's names a to g.
package ya;

public final class a_2 {
    public final String a;
    public final String b;
    public final Integer c;
    public final Double d;
    public final Double e;
    public final String f;
    public final String g;

    public a_2(String a, String b, Integer c, Double d, Double e, String f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
