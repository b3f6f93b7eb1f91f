package events;

/** Asks the product screen to show the image whose URL (query string aside) matches. */
public class MediaUrlEvent {
    /**
     * The URL as posted, query string included.
     */
    public final String url;

    public MediaUrlEvent(String url) {
        this.url = url;
    }
}
