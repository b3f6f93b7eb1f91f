/*
 * Wraps one call to CommonLoginActivity.login with the email and password captured at
 * construction, so the login can be handed to anything that runs a Runnable later.
 */
package com.belrito.base.activity;

public final class LoginRunnable
implements Runnable {
    public final CommonLoginActivity activity;
    public final String email;
    public final String password;

    public LoginRunnable(CommonLoginActivity commonLoginActivity, String email, String password) {
        this.activity = commonLoginActivity;
        this.email = email;
        this.password = password;
    }

    @Override
    public final void run() {
        CommonLoginActivity commonLoginActivity = this.activity;
        String email = this.email;
        String password = this.password;
        commonLoginActivity.login(email, password);
    }
}
