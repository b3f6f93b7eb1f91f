package com.belrito.base.util

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

/** Shows a short message as a toast, under its title when there is one (either may be missing). */
class ToastHelper {
    companion object {
        fun show(context: Context, message: String?, title: String?, duration: Int) {
            // An empty title shows the message alone, or empty text when both are missing. The
            // title!! cannot fail, since an empty title was handled first.
            val text = when {
                TextUtils.isEmpty(title) -> message ?: ""
                TextUtils.isEmpty(message) -> title!!
                else -> title + "\n" + message
            }
            Toast.makeText(context, text, duration).show()
        }
    }
}
