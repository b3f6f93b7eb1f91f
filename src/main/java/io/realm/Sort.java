package io.realm;

/**
 * Direction of sorting.
 */
public enum Sort {

    /// Sort ascending (smallest values appear first).
    ASCENDING(true),
    /// Sort descending (largest values appear first).
    DESCENDING(false);

    /**
     * Ascending is stored as true, descending as false.
     */
    private final boolean value;

    Sort(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
