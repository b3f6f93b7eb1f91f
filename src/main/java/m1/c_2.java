package m1;

import android.view.View;

import loading.DefaultLoadingIndicator;

/** The loading placeholder over a progress view; a() hides it (DefaultLoadingIndicator under the tree's name). */
public class c_2 extends DefaultLoadingIndicator implements d_2 {
    public c_2(View view) {
        super(view);
    }

    /**
     * Same as hide(). A null view makes it do nothing.
     */
    public void a() {
        hide();
    }
}
