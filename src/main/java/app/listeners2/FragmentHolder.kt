/*
 * Wraps one framework or AndroidX fragment so callers can get its activity or start an activity
 * for a result either way.
 */
package app.listeners2

import android.app.Activity
import android.content.Intent

class FragmentHolder {
    var frameworkFragment: android.app.Fragment? = null
    var supportFragment: androidx.fragment.app.Fragment? = null

    constructor(fragment: androidx.fragment.app.Fragment) {
        supportFragment = fragment
    }
    constructor(fragment: android.app.Fragment) {
        frameworkFragment = fragment
    }

    fun getActivity(): Activity? {
        // Each constructor sets one field; the support fragment is checked first, and with neither
        // set this returns null.
        return if (supportFragment != null) supportFragment?.activity
        else frameworkFragment?.activity
    }

    fun startActivityForResult(intent: Intent?, i: Int) {
        if (supportFragment != null) supportFragment?.startActivityForResult(intent, i)
        else frameworkFragment?.startActivityForResult(intent, i)
    }
}
