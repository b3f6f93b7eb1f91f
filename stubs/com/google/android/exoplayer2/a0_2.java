// Stand-in for ExoPlayer's Timeline under its obfuscated name in this build (com.google.android.exoplayer2.a0_2; the
// served Timeline has neither this name nor its nested names): d_2 is a Window and b_2 a Period, each holding the
// served one that its Bundle restores (A / n the creators); c_2 is the RemotableTimeline of restored windows, periods
// and shuffled window order, over the served Timeline.RemotableTimeline. a(creator, binder) restores a list of values
// sent through a BundleListRetriever binder (empty without one); s(field) is a field's Bundle key (base 36).
package com.google.android.exoplayer2;

import android.os.Bundle;
import android.os.IBinder;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.j0_2;
import com.google.common.collect.r_2;

import java.util.List;

public abstract class a0_2 implements f_2 {
    private a0_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> r_2<T> a(f_2.a_2<T> creator, IBinder binder) {
        if (binder == null) {
            return (r_2<T>) (r_2<?>) j0_2.k;
        }
        List<Bundle> bundles = BundleListRetriever.getList(binder);
        Object[] values = new Object[bundles.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = creator.f(bundles.get(i));
        }
        return new j0_2<>(values, values.length);
    }

    public static String s(int field) {
        return Integer.toString(field, 36);
    }

    public static final class d_2 implements f_2 {
        public static final f_2.a_2<d_2> A = bundle -> new d_2(Timeline.Window.CREATOR.fromBundle(bundle));
        public final Timeline.Window window;

        public d_2(Timeline.Window window) {
            this.window = window;
        }
    }

    public static final class b_2 implements f_2 {
        public static final f_2.a_2<b_2> n = bundle -> new b_2(Timeline.Period.CREATOR.fromBundle(bundle));
        public final Timeline.Period period;

        public b_2(Timeline.Period period) {
            this.period = period;
        }
    }

    public static final class c_2 extends a0_2 {
        public final Timeline.RemotableTimeline timeline;

        public c_2(r_2<?> windows, r_2<?> periods, int[] shuffledWindowIndices) {
            ImmutableList.Builder<Timeline.Window> windowList = ImmutableList.builder();
            for (Object window : windows) {
                windowList.add(((d_2) window).window);
            }
            ImmutableList.Builder<Timeline.Period> periodList = ImmutableList.builder();
            for (Object period : periods) {
                periodList.add(((b_2) period).period);
            }
            this.timeline = new Timeline.RemotableTimeline(windowList.build(), periodList.build(), shuffledWindowIndices);
        }
    }
}
