// Stand-in for a renamed SDK session holder of this build (sessions.SessionManager; no served jar holds the name):
// a reference to an acquired session, released when no longer needed.
package sessions;

public final class SessionManager {
    public interface Session {
        void release();
    }

    public static final class SessionReference {
        public final Session session;

        public SessionReference(Session session) {
            this.session = session;
        }
    }
}
