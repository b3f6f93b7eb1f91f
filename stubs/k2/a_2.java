// Stand-in for the Facebook SDK's crash shield under its obfuscated name in this build (k2.a_2: b = isObjectCrashing,
// a = handleThrowable); hands on to the served com.facebook.internal.instrument.crashshield.CrashShieldHandler.
package k2;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class a_2 {
    private a_2() {
    }

    public static boolean b(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void a(Throwable t, Object o) {
        CrashShieldHandler.handleThrowable(t, o);
    }
}
