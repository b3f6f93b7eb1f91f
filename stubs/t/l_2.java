// Stand-in: obfuscated Glide 3 RequestManager (k = load(String), i and j = load(Integer)), over the real one.
package t;

import com.bumptech.glide.RequestManager;

public final class l_2 {
    public final RequestManager manager;

    public l_2(RequestManager manager) {
        this.manager = manager;
    }

    public d_2 k(String url) {
        return new d_2(manager.load(url));
    }

    public d_2 i(Integer resourceId) {
        return new d_2(manager.load(resourceId));
    }

    public d_2 j(Integer resourceId) {
        return i(resourceId);
    }
}
