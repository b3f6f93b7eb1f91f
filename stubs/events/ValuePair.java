// Stand-in for Google datatransport's Pair (renamed events.ValuePair in this build; not served under this name):
// two values kept together.
package events;

public final class ValuePair<F, S> {
    public final F first;
    public final S second;

    public ValuePair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
