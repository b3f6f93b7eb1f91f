/*
 * Response callback for a shipping selection dialog. While the fragment is still attached, it
 * posts a DialogTextRunnable to the UI thread that writes args[0] into the selection text and
 * dismisses the dialog.
 */
package app.fragment.callbacks;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.service.ResponseCallback;

public class ShippingDialogCallback implements ResponseCallback {
    public final CommonShippingFragment fragment;
    public final AlertDialog dialog;

    public ShippingDialogCallback(CommonShippingFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(boolean z, @Nullable Object... args) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new DialogTextRunnable(this, args, dialog));
        }
    }
}
