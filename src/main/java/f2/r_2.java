package f2;

import com.belrito.base.activity.CustomizeProductDetailActivity;

/**
 * A dialog button's action by kind; kind 3 is the OK of the customizer's load error alert (WebAppResultRunnable):
 * the customizer's progress dialog closes.
 */
public final class r_2 implements Runnable {
    public final Object target;
    public final int kind;

    public r_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((CustomizeProductDetailActivity) target).progressDialog.dismiss();
        }
    }
}
