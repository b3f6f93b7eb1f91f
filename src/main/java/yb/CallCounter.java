package yb;

/** A value shared with the callbacks of a request that build it up (the Rebuy request's address). */
public final class CallCounter<T> {
    /**
     * Starts null until a callback sets it; every callback shares this one holder.
     */
    public T value;
}
