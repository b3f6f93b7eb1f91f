// Stand-in for the Facebook SDK's crash shield under its renamed name (safety.CrashGuard in this build); hands on
// to the served com.facebook.internal.instrument.crashshield.CrashShieldHandler: a class that has thrown is
// switched off while the shield is on.
package safety;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class CrashGuard {
    private CrashGuard() {
    }

    public static boolean isDisabled(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void handle(Throwable t, Object o) {
        CrashShieldHandler.handleThrowable(t, o);
    }
}
