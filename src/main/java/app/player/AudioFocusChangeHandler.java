/*
 * Handles one audio focus change code by calling methods on the focus manager, which it reaches
 * through the listener's outer reference. The listener and the code are stored at construction, so
 * the work can be queued and run later.
 */
package app.player;

import audio.AudioSetup;

import com.google.android.exoplayer2.AudioFocusManager;

import java.util.Objects;

import logging.LogHelper;

public final class AudioFocusChangeHandler implements Runnable {
    public final AudioFocusManager.a_2 listener;
    public final int focusChange;

    public AudioFocusChangeHandler(AudioFocusManager.a_2 listener, int focusChange) {
        this.listener = listener;
        this.focusChange = focusChange;
    }

    @Override
    public final void run() {
        AudioFocusManager manager = listener.this$0;
        Objects.requireNonNull(manager);
        // Code -3 with no attributes, or with a content type other than 1, only calls d(3) and
        // returns. Code -2, and code -3 with content type 1, fall through to b(0) and then d(2).
        if (focusChange == -3 || focusChange == -2) {
            if (focusChange != -2) {
                AudioSetup attributes = manager.d;
                if (attributes == null || attributes.contentType != 1) {
                    manager.d(3);
                    return;
                }
            }
            manager.b(0);
            manager.d(2);
        } else if (focusChange == -1) {
            manager.b(-1);
            manager.a();
        } else if (focusChange != 1) {
            LogHelper.warnWithValue(38, "Unknown focus change type: ", focusChange, "AudioFocusManager");
        } else {
            manager.d(1);
            manager.b(1);
        }
    }
}
