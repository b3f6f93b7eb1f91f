// Stand-in for kotlin-reflect's Variance (the projection kinds of a type argument), in the package the tree's
// descriptor pieces use.
package types;

public enum Variance {
    INVARIANT(""),
    IN_VARIANCE("in"),
    OUT_VARIANCE("out");

    public final String label;

    Variance(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
