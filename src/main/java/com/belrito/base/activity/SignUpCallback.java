/*
 * Plays two roles over one stored object. As the sign-up result callback, it treats the object as
 * the sign-up activity and posts DeferredActionRunnable3 with action 1 to that activity's UI
 * thread. In c, it treats the same object as a List and passes it to e on the query. Only the role
 * that matches the object's real type can run without a ClassCastException.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ResultCallback;

import java.util.List;
import java.util.Objects;

public final class SignUpCallback implements ResultCallback, v9.o_2.ia_2 {
    public final Object activity;

    public SignUpCallback(Object target) {
        this.activity = target;
    }

    @Override // v9.o_2.ia_2
    public void c(v9.o_2.ha_2 query) {
        query.e((List) this.activity, new com.belrito.base.service.NodeFragmentDefinition());
    }

    @Override // com.belrito.base.service.ResultCallback
    public void onResult(boolean success, Object[] results) {
        CommonSignUpActivity commonSignUpActivity = (CommonSignUpActivity) this.activity;
        Objects.requireNonNull(commonSignUpActivity);
        commonSignUpActivity.runOnUiThread(new DeferredActionRunnable3(commonSignUpActivity, success, 1));
    }
}
