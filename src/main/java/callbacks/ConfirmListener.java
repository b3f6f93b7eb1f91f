package callbacks;

/**
 * Receives the answer of a confirm or retry dialog ("YES" when confirmed). Callers use three names
 * for it; each implementer overrides one of them, and each name passes the answer on to the next
 * until it reaches the overridden one.
 */
public interface ConfirmListener {
    /**
     * An implementer must override at least one of the three methods. Otherwise each default calls
     * the next until the stack overflows.
     */
    default void onResult(String answer) {
        reply(answer);
    }

    default void reply(String answer) {
        onConfirm(answer);
    }

    default void onConfirm(String answer) {
        onResult(answer);
    }
}
