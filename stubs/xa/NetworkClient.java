// Stand-in for the RelevantBox Android SDK (not served; its classes carry obfuscated package names in this build).
// Analytics is not rebuilt: events are built and encoded as the SDK would, and kept in memory instead of sent.
package xa;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The HTTP client; keeps each URL it is asked to fetch. */
public class NetworkClient {
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public void get(String url) {
        requests.add(url);
    }
}
