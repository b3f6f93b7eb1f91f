/*
 * A single shared instance whose click handler ignores every click.
 */
package app.fragment.callbacks;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // Intentionally empty
    }
}
