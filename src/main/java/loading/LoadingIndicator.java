package loading;

/** A page's loading indicator. */
public interface LoadingIndicator {
    /**
     * DefaultLoadingIndicator implements show and hide by toggling its view's visibility.
     */
    void show();

    void hide();
}
