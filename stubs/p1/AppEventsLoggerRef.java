// Stand-in for the Facebook SDK's AppEventsLogger as the shrunk build reaches it: its implementation (p1.q_2) in field a.
package p1;

public final class AppEventsLoggerRef {
    public final q_2 a;

    public AppEventsLoggerRef(q_2 a) {
        this.a = a;
    }
}
