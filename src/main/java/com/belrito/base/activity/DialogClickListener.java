/*
 * Routes a click by mode. Mode 0 goes back from the forgot-password screen, mode 1 loads a
 * ScanActivity preview, and mode 2 dismisses a dialog. Any other mode goes back from
 * Theme8ProductDetailActivity.
 */
package com.belrito.base.activity;

import android.view.View;

import com.belrito.base.util.BelritoAlertDialogBuilder;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;

public final class DialogClickListener implements View.OnClickListener {
	public final int mode;

	public final Object host;

	public DialogClickListener(Object obj, int i) {
		this.mode = i;
		this.host = obj;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
			case 0:
				((CommonForgotPasswordActivity) this.host).onBackPressed();
				return;
			case 1: {
				ScanActivity activity = (ScanActivity) this.host;
				// Uses an empty token when previewAccessToken is not stored in the preferences.
				activity.loadPreview(activity.preferences.getString("previewAccessToken", ""));
				return;
			}
			case 2:
				((BelritoAlertDialogBuilder) this.host).dialog.dismiss();
				return;
			default:
				((Theme8ProductDetailActivity) this.host).onBackPressed();
				return;
		}
	}
}
