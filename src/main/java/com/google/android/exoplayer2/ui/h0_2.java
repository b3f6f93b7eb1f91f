/*
 * Runs as a deferred step for the edit-profile fragment; kind is stored but never read, so every
 * kind acts the same.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.belrito.base.fragment.CommonEditProfileFragment;

/** After a phone country was picked (kind 2): the phone field takes the focus and the keyboard opens. */
public final class h0_2 implements Runnable {
    public final CommonEditProfileFragment fragment;
    public final int kind;

    public h0_2(CommonEditProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A detached fragment has no context for the keyboard service lookup below, so the step
        // stops before touching the view.
        if (fragment.getContext() == null) return;
        fragment.phoneEdit.requestFocus();
        // Moves the cursor to the end of the text, so "5551" gives selection 4 and typing goes on
        // after the digits.
        fragment.phoneEdit.setSelection(fragment.phoneEdit.getText().length());
        InputMethodManager imm = (InputMethodManager) fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(fragment.phoneEdit, InputMethodManager.SHOW_IMPLICIT);
    }
}
