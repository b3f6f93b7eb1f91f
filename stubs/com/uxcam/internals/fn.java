// Stand-in for UXCam's obfuscated event recorder (com.uxcam.internals.fn; UXCam is not served). Session recording
// is not rebuilt: d records the named events of one recorder in memory.
package com.uxcam.internals;

import java.util.ArrayList;
import java.util.List;

public class fn {
    public final List<String> events = new ArrayList<>();

    public static void d(fn recorder, String event) {
        synchronized (recorder.events) {
            recorder.events.add(event);
        }
    }
}
