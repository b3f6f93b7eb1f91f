/*
 * A class with no fields that fills several callback roles; its six static instances are
 * interchangeable. f rebuilds a b0_2 from a bundle list, decoding each entry with
 * Mp4ExtractorFactory.bundleCreator, whose f yields one b0_2.a_2 per bundle. a(Activity) forwards
 * to ht.a. accept filters tag frames by their four id values and the tag's major version.
 */
package app.player;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.belrito.base.service.ResultCallback;
import com.uxcam.internals.hp;
import com.uxcam.internals.ht;

import java.util.ArrayList;
import java.util.List;

import metadata.TagDecoder;
import util.BundleLists;

public final class Mp3AppCallbacks implements com.google.android.exoplayer2.f_2.a_2, TagDecoder.FrameFilter,
        com.google.crypto.tink.internal.l_2.a_2, ResultCallback, hp.aa_2 {
    public static final Mp3AppCallbacks bundleCreator = new Mp3AppCallbacks();
    public static final Mp3AppCallbacks frameFilter = new Mp3AppCallbacks();
    public static final Mp3AppCallbacks tinkFunction = new Mp3AppCallbacks();
    public static final Mp3AppCallbacks resultCallback = new Mp3AppCallbacks();
    public static final Mp3AppCallbacks activityCallback = new Mp3AppCallbacks();
    public static final Mp3AppCallbacks sharedInstance = new Mp3AppCallbacks();

    @Override
    public com.google.android.exoplayer2.f_2 f(Bundle bundle) {
        com.google.android.exoplayer2.b0_2 emptyTracks = com.google.android.exoplayer2.b0_2.h;
        int groupFieldKey = com.google.android.exoplayer2.b0_2.a_2.k;
        Mp4ExtractorFactory groupCreator = Mp4ExtractorFactory.bundleCreator;
        // The list is read under the key "0", which is Integer.toString(0, 36).
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
        com.google.common.collect.a_2 emptyIterator = com.google.common.collect.r_2.h;
        List list = BundleLists.fromBundleList(groupCreator, parcelableArrayList, com.google.common.collect.j0_2.k);
        return new com.google.android.exoplayer2.b0_2(list);
    }

    @Override
    public void a(Activity activity) {
        ht.a(activity);
    }

    @Override
    public void handleEvent(boolean success, Object[] values) {}

    // Matches the COMM and MLLT frame ids, or their three-letter forms when the major version is 2.
    @Override
    public boolean accept(int majorVersion, int id0, int id1, int id2, int id3) {
        // The served Mp3Extractor keeps its frame predicate private: its factory is read instead.
        Object filter = Mp3Extractor.FACTORY;
        // With major version 2, ids 67, 79, 77, 0 match, because the fourth id is not checked.
        // With version 3, the same ids fail, since id3 must be 77.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2))
                || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }
}
