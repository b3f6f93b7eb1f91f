/*
 * Holds a shared instance a and two helpers. The static method appends four values to a
 * StringBuilder in argument order, as n4_2.toString does. The Guava Function's apply returns the
 * given Track unchanged.
 */
package io.realm;

import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;

public final class o1_2 implements com.google.common.base.Function {

    public static final o1_2 a = new o1_2();

    public static void a(StringBuilder stringBuilder, Object objectName, String suffix, String prefix1, String objectName2) {
        stringBuilder.append(objectName);
        stringBuilder.append(suffix);
        stringBuilder.append(prefix1);
        stringBuilder.append(objectName2);
    }

    @Override
    public Object apply(Object track) {
        // An argument that is not a Track throws ClassCastException.
        Track track1 = (Track) track;
        // only reads the static field; the track is returned unchanged
        int y = Mp4Extractor.FLAG_WORKAROUND_IGNORE_EDIT_LISTS;
        return track1;
    }
}
