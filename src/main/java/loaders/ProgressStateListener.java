package loaders;

/** Told when a list page has been loaded and shown, so a progress state can end. */
public interface ProgressStateListener {
    /**
     * The flag tells whether a page was shown. An implementation may ignore it.
     */
    void onLoaded(boolean loaded);
}
