// Stand-in: Google datatransport's SynchronizationGuard under the tree's name; its critical section is the served
// interface.
package sync;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class Guard {
    private Guard() {
    }

    public interface CriticalTask extends SynchronizationGuard.CriticalSection<Object> {
    }
}
