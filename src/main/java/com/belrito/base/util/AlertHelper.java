package com.belrito.base.util;

import android.content.Context;

/** The alert builder under the name some screens use; the shown dialog is also in builder. */
public class AlertHelper extends AlertDialogBuilder {
    public AlertHelper(Context context) {
        // Adds nothing; every dialog method and field is AlertDialogBuilder's.
        super(context);
    }
}
