package com.belrito.base.util

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

/** Shows a short message as a toast, under its title when there is one. */
class ToastHelper {
    companion object {
        fun show(context: Context, title: String?, message: String?, duration: Int) {
            val text = if (TextUtils.isEmpty(title)) message ?: "" else if (TextUtils.isEmpty(message)) title!! else title + "\n" + message
            Toast.makeText(context, text, duration).show()
        }
    }
}
