/*
 * Dismisses the dialog and, when openArticle is set, opens BlogArticleDetailActivity from the
 * current activity, with args[0] as the article id.
 */
package com.belrito.base.activity;

import android.app.AlertDialog;
import android.content.Intent;

public final class BlogArticleOpenRunnable implements Runnable {
	public final BelritoBaseActivity activity;

	public final AlertDialog dialog;

	public final boolean openArticle;

	public final Object[] args;

	public BlogArticleOpenRunnable(BelritoBaseActivity belritoBaseActivity, AlertDialog alertDialog, boolean z, Object[] objArr) {
		this.activity = belritoBaseActivity;
		this.dialog = alertDialog;
		this.openArticle = z;
		this.args = objArr;
	}

	@Override
	public final void run() {
		BelritoBaseActivity activity = this.activity;
		AlertDialog dialog = this.dialog;
		boolean openArticle = this.openArticle;
		Object[] args = this.args;
		dialog.dismiss();
		// args is not length-checked here, so it must hold a String at index 0 whenever
		// openArticle is true.
		if (openArticle) {
			Intent intent = new Intent(activity.currentActivity(), BlogArticleDetailActivity.class);
			intent.putExtra("articleId", (String) args[0]);
			activity.currentActivity().startActivity(intent);
		}
	}
}
