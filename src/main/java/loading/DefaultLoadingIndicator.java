package loading;

import android.view.View;

/** The loading indicator that shows and hides a progress view. */
public class DefaultLoadingIndicator implements LoadingIndicator {
    public final View view;

    public DefaultLoadingIndicator(View view) {
        this.view = view;
    }

    @Override
    public void show() {
        // A null view makes show and hide do nothing.
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hide() {
        if (view != null) {
            // GONE rather than INVISIBLE, so the view gives up its space in the layout.
            view.setVisibility(View.GONE);
        }
    }
}
