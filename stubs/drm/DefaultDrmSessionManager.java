// Stand-in for ExoPlayer's DefaultDrmSessionManager as its pre-acquired session references (d_2) reach it under the
// shrunk build's names (p = prepare calls, t = playback looper, n = the pre-acquired references, d = acquireSession);
// the served class keeps those members private, so this one holds them and hands on to a served DrmSessionManager.
package drm;

import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;

import java.util.HashSet;
import java.util.Set;

public class DefaultDrmSessionManager {
    public final DrmSessionManager manager;
    public int p;
    public Looper t;
    public final Set<d_2> n = new HashSet<>();

    public DefaultDrmSessionManager(DrmSessionManager manager) {
        this.manager = manager;
    }

    public Session d(Looper looper, DrmSessionEventListener.EventDispatcher dispatcher, Format format,
                     boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
        // Looper and retry flag are ignored here; the served manager, when set, releases
        // pre-acquired sessions and retries after a resource shortage.
        DrmSession session = manager.acquireSession(dispatcher, format);
        return session == null ? null : new Session(session);
    }

    /** An acquired session (b = release). */
    public static final class Session {
        public final DrmSession session;

        public Session(DrmSession session) {
            this.session = session;
        }

        public void b(DrmSessionEventListener.EventDispatcher dispatcher) {
            session.release(dispatcher);
        }
    }

    /** A pre-acquired session reference: this$0 = its manager, a = event dispatcher, h = session, i = released. */
    public static final class d_2 {
        public final DefaultDrmSessionManager this$0;
        public final DrmSessionEventListener.EventDispatcher a;
        public Session h;
        public boolean i;

        public d_2(DefaultDrmSessionManager manager, DrmSessionEventListener.EventDispatcher dispatcher) {
            this.this$0 = manager;
            this.a = dispatcher;
        }
    }
}
