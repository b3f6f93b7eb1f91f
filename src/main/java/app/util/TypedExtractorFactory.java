package app.util;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.extractor.Extractor;

import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.facebook.appevents.eventdeactivation.EventDeactivationManager;
import com.facebook.internal.instrument.anrreport.ANRHandler;

import extraction.ExtractorSource;
import listeners2.FeatureGate;
import mediautil.Checks;

import java.util.Map;

/**
 * Only setActive depends on type: 0 enables Facebook's event deactivation, every other value its ANR
 * reports.
 */
public final class TypedExtractorFactory implements FeatureGate.Callback, Bundleable.Creator, ExtractorSource {
    public static final TypedExtractorFactory ZERO = new TypedExtractorFactory(0);
    public static final TypedExtractorFactory ONE = new TypedExtractorFactory(1);
    public static final TypedExtractorFactory TWO = new TypedExtractorFactory(2);
    public static final TypedExtractorFactory THREE = new TypedExtractorFactory(3);
    public final int type;

    public TypedExtractorFactory(int i) {
        this.type = i;
    }

    /**
     * A new array and extractor on each call; createExtractorsFor ignores its arguments.
     */
    public Extractor[] createExtractors() {
        return new Extractor[]{new Ac3Extractor()};
    }

    @Override
    public Extractor[] createExtractorsFor(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Accepts only a bundle whose field 0 is 2; a missing field reads -1 and fails. Field 1
        // defaults to 5, and a missing field 2 reads -1.0 and selects the one-argument
        // constructor.
        Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 2);
        int i = bundle.getInt(Integer.toString(1, 36), 5);
        float f = bundle.getFloat(Integer.toString(2, 36), -1.0f);
        return f == -1.0f ? new StarRating(i) : new StarRating(i, f);
    }

    @Override
    public void setActive(boolean active) {
        switch (type) {
            case 0:
                if (active) {
                    EventDeactivationManager.enable();
                }
                break;
            default:
                if (active) {
                    ANRHandler.enable();
                }
                break;
        }
    }
}
