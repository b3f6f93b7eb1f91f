/*
 * Mode 0 starts a password recovery from the forgot-password screen. It hides the keyboard and
 * checks the typed email; a valid email sends a recovery mutation whose result goes to
 * PasswordRecoveryCallback. An empty or invalid email shows an alert instead. Any other mode
 * treats the host as a CommonBasketAdapter and goes back from its context.
 */
package com.belrito.base.activity;

import android.text.TextUtils;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.service.GraphResponseHandler;
import com.belrito.base.service.PasswordRecoveryDefinition;
import com.belrito.base.util.AlertHelper;
import com.belrito.base.util.CommonFunctions;

import callbacks.PasswordRecoveryCallback;
import graph.GraphCall;
import graph.Schema;
import graphimpl.RealGraphCall;
import res.Strings;

public final class ForgotPasswordClickListener implements View.OnClickListener {
	public final int mode;

	public final Object host;

	public ForgotPasswordClickListener(Object obj, int i) {
		this.mode = i;
		this.host = obj;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
			case 0: {
				CommonForgotPasswordActivity activity = (CommonForgotPasswordActivity) this.host;
				CommonFunctions.hideKeyboard(activity);
				String email = activity.emailEt.getText().toString();
				if (!TextUtils.isEmpty(email) && CommonFunctions.isValidEmail(email)) {
					PasswordRecoveryCallback callback = new PasswordRecoveryCallback(activity);
					// The mutation is built from the storefront context and a
					// PasswordRecoveryDefinition for the email, then run through the app's graph
					// client.
					Schema.Mutation mutation = Schema.mutation(CommonFunctions.getStorefrontContext(), new PasswordRecoveryDefinition(email));
					GraphCall call = BelritoApplication.instance.getGraphClient().mutateGraph(mutation);
					GraphResponseHandler handler = new GraphResponseHandler(mutation, callback);
					((RealGraphCall) call).enqueue(handler);
				} else {
					new AlertHelper(activity)
							.showMessage(activity.getString(Strings.application_alert_message_invalid_email),
									activity.getString(Strings.button_title_ok).toUpperCase(), null, false);
				}
				return;
			}
			default:
				((BelritoBaseActivity) ((CommonBasketAdapter) this.host).context).onBackPressed();
				return;
		}
	}
}
