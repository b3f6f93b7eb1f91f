// Stand-in: Google datatransport's TransportContext (the backend and priority that events are stored for) under the
// tree's name, over the served class.
package transport;

import com.google.android.datatransport.runtime.TransportContext;

public abstract class EventTarget extends TransportContext {
}
