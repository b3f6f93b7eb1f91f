/*
 * Reads the "sound" entry, so values must be set before getSound is called.
 */
package audio;

import java.util.Map;

public class SoundSettings {

    public Map<String, String> values;

    public String getSound() {
        return values.get("sound");
    }
}
