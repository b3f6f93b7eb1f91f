package analytics;

/**
 * Log tag shared by the tracking helpers
 */
public class LogTags {

    public static final String TAG = bg.TrackerCore.tagFor(LogTags.class);
}
