// Stand-in for UXCam's obfuscated network-request tracker (com.uxcam.internals.gu; UXCam is not served). Session
// recording is not rebuilt: a records the URLs seen in memory; ab_2 is the URL callback.
package com.uxcam.internals;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class gu {
    public static final List<String> urls = new CopyOnWriteArrayList<>();

    private gu() {
    }

    public static void a(String url) {
        urls.add(url);
    }

    public interface ab_2 {
        void a(String url);
    }
}
