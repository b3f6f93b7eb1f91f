// Stand-in: obfuscated Glide 3 StreamAssetPathFetcher, which it extends.
package y;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.StreamAssetPathFetcher;

import java.io.InputStream;

public class h_2 extends StreamAssetPathFetcher implements c_2<InputStream> {
    public h_2(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }
}
