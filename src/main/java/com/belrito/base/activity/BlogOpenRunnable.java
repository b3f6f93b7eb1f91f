/*
 * Dismisses the dialog and, when openBlog is set, opens CommonBlogActivity with the blog id from
 * args[0] and the blog name from args[1].
 */
package com.belrito.base.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

public final class BlogOpenRunnable implements Runnable {
	public final BelritoBaseActivity activity;

	public final AlertDialog dialog;

	public final boolean openBlog;

	public final Object[] args;

	public BlogOpenRunnable(BelritoBaseActivity belritoBaseActivity, AlertDialog alertDialog, boolean z, Object[] objArr) {
		this.activity = belritoBaseActivity;
		this.dialog = alertDialog;
		this.openBlog = z;
		this.args = objArr;
	}

	@Override
	public final void run() {
		Activity activity = this.activity;
		AlertDialog dialog = this.dialog;
		boolean openBlog = this.openBlog;
		Object[] args = this.args;
		dialog.dismiss();
		// At least two entries are needed; with fewer, or with null args, only the dismiss
		// happens.
		if (openBlog && args != null && args.length > 1) {
			Intent intent = new Intent(activity, CommonBlogActivity.class);
			intent.putExtra("blogId", (String) args[0]);
			intent.putExtra("blogName", (String) args[1]);
			activity.startActivity(intent);
		}
	}
}
