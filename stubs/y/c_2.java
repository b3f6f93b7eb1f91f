// Stand-in: obfuscated Glide 3 DataFetcher, joined to com.bumptech.glide.load.data.DataFetcher.
package y;

import com.bumptech.glide.load.data.DataFetcher;

public interface c_2<T> extends DataFetcher<T> {
}
