// Stand-in: Glide's entry (with(context).load(resource).into(view)) under the tree's name images.KlaviyoApi, over the
// application-wide Glide request manager of t.h_2.
package images;

import android.content.Context;
import android.widget.ImageView;

public final class KlaviyoApi {
    private final t.l_2 manager;

    private KlaviyoApi(t.l_2 manager) {
        this.manager = manager;
    }

    public static KlaviyoApi with(Context context) {
        // Unlike Glide.with on the main thread, loads are not tied to an Activity's lifecycle.
        return new KlaviyoApi(t.h_2.i(context));
    }

    public Request load(int resourceId) {
        return new Request(manager.i(resourceId));
    }

    public static final class Request {
        private final t.d_2 request;

        Request(t.d_2 request) {
            this.request = request;
        }

        public void into(ImageView view) {
            request.e(view);
        }
    }
}
