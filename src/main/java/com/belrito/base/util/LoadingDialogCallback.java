package com.belrito.base.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.belrito.R;
import com.belrito.base.activity.CommonCategoryActivity;
import com.belrito.base.model.ProductCategory;
import com.belrito.base.service.ResponseCallback;

/**
 * A category load started behind a loading dialog (CategoryService.loadCategory): on the activity's UI thread the
 * dialog closes, then the loaded category opens in its screen, or an error alert shows.
 */
public class LoadingDialogCallback implements ResponseCallback {
    public final Activity activity;
    public final AlertDialog dialog;

    public LoadingDialogCallback(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(boolean success, Object... results) {
        // The response may arrive off the main thread, but the dialog and the screens must be
        // touched on the UI thread.
        activity.runOnUiThread(() -> {
            // The dialog is dismissed on both outcomes, before navigating or alerting.
            dialog.dismiss();
            // Success alone is not enough: the first result must also be a ProductCategory,
            // otherwise the error alert shows.
            if (success && results.length > 0 && results[0] instanceof ProductCategory) {
                Intent intent = new Intent(activity, CommonCategoryActivity.class);
                // The category is passed by its code under the extra key categoryId.
                intent.putExtra("categoryId", ((ProductCategory) results[0]).code);
                activity.startActivity(intent);
            } else {
                // With a null action, OK only closes the alert.
                new AlertDialogBuilder(activity).showAlert(activity.getString(R.string.ann_error_has_occured),
                        activity.getString(R.string.button_title_ok), null, false);
            }
        });
    }
}
