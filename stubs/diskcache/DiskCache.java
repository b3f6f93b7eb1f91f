// Stand-in for Shopify's Mobile Buy SDK HTTP response cache (renamed): responses kept by cache key.
package diskcache;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public class DiskCache {
    public final Storage storage = new Storage();

    public static class Storage {
        /**
         * Entries live only in memory here, unlike the SDK's disk cache.
         */
        private final ConcurrentHashMap<String, String> entries = new ConcurrentHashMap<>();
        public String get(String key) { return entries.get(key); }
        public void put(String key, String body) { entries.put(key, body); }
        public void remove(String key) throws IOException { entries.remove(key); }
    }
}
