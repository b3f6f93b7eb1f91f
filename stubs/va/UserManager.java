// Stand-in for the RelevantBox Android SDK (not served; its classes carry obfuscated package names in this build).
// Analytics is not rebuilt: events are built and encoded as the SDK would, and kept in memory instead of sent.
package va;

import java.util.LinkedHashMap;
import java.util.Map;

/** The per-user entries, by name. */
public class UserManager {
    public final Map<String, UserEntry> entries = new LinkedHashMap<>();
}
