package skeleton;

/** A skeleton shown in a list while its first page loads; hide() puts the list's own adapter back. */
public interface OnLoadListener {
    /**
     * Call once the real data is ready; until then the skeleton rows stay.
     */
    void hide();
}
