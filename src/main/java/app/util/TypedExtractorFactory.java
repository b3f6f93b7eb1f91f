/*
 * Acts as an extractor source returning a single BasicExtractor, as a creator that rebuilds a
 * StarRating from a Bundle, and as an activation callback. The type passed to the constructor only
 * selects the activation branch: 0 turns on DeactivationManager, and any other value starts
 * MonitorManager and its poller once.
 */
package app.util;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.extractor.Extractor;

import deactivation.DeactivationManager;
import extraction.ExtractorSource;
import extractors.BasicExtractor;
import listeners2.FeatureGate;
import mediautil.Checks;
import monitor.MonitorManager;
import monitor.MonitorPoller;
import safety.CrashGuard;
import sdk.SdkSettings;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class TypedExtractorFactory implements FeatureGate.Callback, Bundleable.Creator, ExtractorSource {
    public static final TypedExtractorFactory ZERO = new TypedExtractorFactory(0);
    public static final TypedExtractorFactory ONE = new TypedExtractorFactory(1);
    public static final TypedExtractorFactory TWO = new TypedExtractorFactory(2);
    public static final TypedExtractorFactory THREE = new TypedExtractorFactory(3);
    public final int type;

    public TypedExtractorFactory(int i) {
        this.type = i;
    }

    public Extractor[] createExtractors() {
        return new Extractor[]{new BasicExtractor()};
    }

    @Override
    public Extractor[] createExtractorsFor(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // The keys are 0, 1 and 2 written in base 36, so "0", "1" and "2"; the stored rating type
        // must be 2 or the check fails, and a missing star count defaults to 5.
        Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 2);
        int i = bundle.getInt(Integer.toString(1, 36), 5);
        // A missing rating reads as -1 and builds an unrated StarRating; for example
        // {"0":2,"1":5,"2":3.5} yields StarRating(5, 3.5).
        float f = bundle.getFloat(Integer.toString(2, 36), -1.0f);
        return f == -1.0f ? new StarRating(i) : new StarRating(i, f);
    }

    @Override
    public void setActive(boolean active) {
        switch (type) {
            case 0:
                if (active) {
                    DeactivationManager deactivationManager = DeactivationManager.INSTANCE;
                    if (!CrashGuard.isDisabled(DeactivationManager.class)) {
                        try {
                            // The flag is set before initialize, so it stays true even if
                            // initialize throws and the error goes to CrashGuard.
                            DeactivationManager.enabled = true;
                            deactivationManager.initialize();
                        } catch (Throwable th) {
                            CrashGuard.handle(th, DeactivationManager.class);
                        }
                    }
                }
                break;
            default:
                if (active) {
                    MonitorManager monitorManager = MonitorManager.INSTANCE;
                    // Locking on MonitorManager.class serializes concurrent activations, so the
                    // getAndSet test and the start-up work run for one caller at a time.
                    synchronized (MonitorManager.class) {
                        if (!CrashGuard.isDisabled(MonitorManager.class)) {
                            try {
                                // Only the first call starts monitoring.
                                if (!MonitorManager.started.getAndSet(true)) {
                                    SdkSettings sdkSettings = SdkSettings.INSTANCE;
                                    // started is already true here, so a first call made while the
                                    // SDK is disabled skips MonitorManager.start and no later call
                                    // retries it; the poller is scheduled either way.
                                    if (SdkSettings.isEnabled()) {
                                        MonitorManager.start();
                                    }
                                    MonitorPoller monitorPoller = MonitorPoller.INSTANCE;
                                    if (!CrashGuard.isDisabled(MonitorPoller.class)) {
                                        try {
                                            // The poll task runs with no initial delay and then
                                            // every 500 ms; a scheduling failure is reported under
                                            // MonitorPoller, not MonitorManager.
                                            MonitorPoller.executor.scheduleAtFixedRate(MonitorPoller.pollTask, 0, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable e) {
                                            CrashGuard.handle(e, MonitorPoller.class);
                                        }
                                    }
                                }
                            } catch (Throwable th2) {
                                CrashGuard.handle(th2, MonitorManager.class);
                            }
                        }
                    }
                }
                break;
        }
    }
}
