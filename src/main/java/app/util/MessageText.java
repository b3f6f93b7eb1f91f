package app.util;

/** A message made of a text and a number, built in a buffer of the given starting size. */
final class MessageText {
    private MessageText() {
    }

    /**
     * The capacity is only the starting size. For example, build(16, "Items: ", 3) gives "Items:
     * 3".
     */
    static String build(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }
}
