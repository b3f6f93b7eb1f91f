/*
 * Applies the outcome of a preview login. On success it saves the email, drops any stored
 * password, copies the tokens and user fields into the application singleton, marks the result and
 * leaves the screen. On failure it hides the progress view and shows an alert.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.belrito.BelritoApplication;
import com.belrito.base.util.AlertDialogBuilder;

import io.swagger.client.ApiException;
import io.swagger.client.model.ShopneyMobileLoginSuccessDto;
import u8.StringRes;

public class LoginResultRunnable implements Runnable {
   public final CommonPreviewLoginActivity.LoginCallback callbackParent;
   public final ShopneyMobileLoginSuccessDto dto;
   public final ApiException exception;

   public LoginResultRunnable(final CommonPreviewLoginActivity.LoginCallback callbackParent, final ShopneyMobileLoginSuccessDto dto, final ApiException exception) {
      this.callbackParent = callbackParent;
      this.dto = dto;
      this.exception = exception;
   }

   @Override
   public void run() {
      // A non-null dto counts as success even if an exception was also passed; the exception is
      // read only when dto is null.
      if (this.dto != null) {
         this.callbackParent.activity.preferences.edit().putString("email", this.callbackParent.email).apply();
         // Removing the saved password leaves only the email remembered for the next login.
         this.callbackParent.activity.preferences.edit().remove("password").apply();
         BelritoApplication.instance.previewAccessToken = this.dto.getAccessToken();
         BelritoApplication.instance.previewRefreshToken = this.dto.getRefreshToken();
         BelritoApplication.instance.previewUserId = this.dto.getUserId();
         BelritoApplication.instance.previewUserName = this.dto.getUserName();
         // -1 is Activity.RESULT_OK, so a caller that started this screen for a result sees
         // success.
         this.callbackParent.activity.setResult(-1);
         // A null or empty fromScreen just closes the screen; otherwise it is passed on as the
         // "from" extra to the web view before closing.
         if (TextUtils.isEmpty(this.callbackParent.activity.fromScreen)) {
            this.callbackParent.activity.finish();
         } else {
            Intent intent = new Intent(this.callbackParent.activity, CommonPreviewWebViewActivity.class);
            intent.putExtra("from", this.callbackParent.activity.fromScreen);
            this.callbackParent.activity.startActivity(intent);
            this.callbackParent.activity.finish();
         }
      } else {
         // 8 is View.GONE, which hides the view and frees its layout space.
         this.callbackParent.activity.progressView.setVisibility(8);
         // A null exception or response body falls through to the generic error message.
         if (this.exception != null && this.exception.responseBody != null && this.exception.responseBody.contains("login.invalid")) {
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this.callbackParent.activity);
            dialogBuilder.showAlert(this.callbackParent.activity.getString(StringRes.preview_alert_message_wrong_email_or_password), this.callbackParent.activity.getString(StringRes.button_title_ok).toUpperCase(), null, false);
         } else {
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this.callbackParent.activity);
            dialogBuilder.showAlert(this.callbackParent.activity.getString(StringRes.ann_error_has_occured), this.callbackParent.activity.getString(StringRes.button_title_ok).toUpperCase(), null, false);
         }
      }

   }
}
