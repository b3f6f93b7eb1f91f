// Stand-in for the RelevantBox Android SDK (not served; its classes carry obfuscated package names in this build).
// Analytics is not rebuilt: events are built and encoded as the SDK would, and kept in memory instead of sent.
package ab;

import xa.NetworkClient;

/** Sends encoded events to the collector. */
public class CollectorClient {
    public final NetworkClient client;
    public final String sdkKey;
    public final String collectorUrl;
    public final String apiUrl;

    public CollectorClient(NetworkClient client, String sdkKey, String collectorUrl, String apiUrl) {
        this.client = client;
        this.sdkKey = sdkKey;
        this.collectorUrl = collectorUrl;
        this.apiUrl = apiUrl;
    }

    public void send(String payload) {
        client.get(collectorUrl + "/" + sdkKey + "?payload=" + payload);
    }
}
