// Stand-in: ExoPlayer's Bundleable under the tree's obfuscated name f_2 (a value that a Bundle restores); its
// Creator is a_2, whose f(Bundle) is fromBundle.
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface f_2 {
    interface a_2<T> {
        T f(Bundle bundle);
    }
}
