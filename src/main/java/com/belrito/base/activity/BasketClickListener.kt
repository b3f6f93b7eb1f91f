/*
 * Handles clicks for several screens through one listener, choosing the action from type and
 * casting the untyped target to match. Type 0 opens the basket search row with an emptied, focused
 * input and the keyboard, 1 goes back from the showcase URL screen, 2 replays a click on the first
 * ListView row, and 3 dismisses a dialog. Any other value acts on a Theme8 category fragment
 * according to its host activity. A target that does not match its type throws ClassCastException.
 */
package com.belrito.base.activity

import android.os.Handler
import android.view.View
import android.widget.ListView
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.BelritoAlertDialogBuilder
import com.belrito.theme8.activity.Theme8MainActivity
import com.belrito.theme8.activity.Theme8MainTabbarActivity
import com.belrito.theme8.fragment.Theme8CategoryFragment
import events.ProfileRefreshEvent
import app.fragment.callbacks.EventPostRunnable

class BasketClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (target as CommonBasketActivity).searchLayout.setVisibility(View.VISIBLE)
                target.searchInput.setText("")
                target.searchInput.requestFocus()
                CommonFunctions.showKeyboard(target)
            }
            1 -> (target as CommonShowcaseUrlActivity).onBackPressed()
            // Builds a fresh row view for position 0 and reports it with the adapter's id for that
            // position, so the list needs at least one item.
            2 -> {
                (target as ListView).performItemClick(
                    (target as ListView).getAdapter().getView(0, null, null), 0,
                    (target as ListView).getAdapter().getItemId(0))
            }
            3 -> (target as BelritoAlertDialogBuilder).dialog.dismiss()
            else -> {
                val f8category: Theme8CategoryFragment = target as Theme8CategoryFragment
                // The host activity decides the action; when none of the three kinds match,
                // including a detached fragment, the click does nothing.
                if (f8category.getActivity() is Theme8MainActivity) {
                    (f8category.getActivity() as Theme8MainActivity).onListItemClick(0)
                    (f8category.getActivity() as Theme8MainActivity).menuButton.setVisibility(View.VISIBLE)
                    (f8category.getActivity() as Theme8MainActivity).backButton.setVisibility(View.GONE)
                } else if (f8category.getActivity() is CommonProfileDetailActivity) {
                    // The runnable is queued 50 ms ahead on the current looper and finish() is
                    // called right after, so it runs once this activity is already finishing.
                    Handler().postDelayed(EventPostRunnable.INSTANCE, 50)
                    f8category.getActivity()!!.finish()
                } else if (f8category.getActivity() is Theme8MainTabbarActivity) {
                    yf.c_2.b().f(ProfileRefreshEvent())
                }
            }
        }
    }
}
