// Stand-in for Realm Java's io.realm.internal.ObjectServerFacade under the tree's renamed package realmproxy:
// there is no sync module, so the facade does nothing.
package realmproxy;

public class ObjectServerFacade {
    private static final ObjectServerFacade NON_SYNC = new ObjectServerFacade();

    public static ObjectServerFacade getFacade(boolean needSyncFacade) {
        return NON_SYNC;
    }
}
