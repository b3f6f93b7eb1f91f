/*
 * Handles clicks on five kinds of target, chosen by action code. It can close the basket overlay,
 * save the chosen store, send a chat message, submit the profile form, or apply a rating filter.
 */
package com.belrito.base.activity

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.belrito.BelritoApplication
import com.belrito.base.activity.chat.ChatScreen
import com.belrito.base.fragment.CommonEditProfileFragment
import com.belrito.base.fragment.filters.FilterRatingTypeFragment
import com.belrito.base.util.CommonFunctions

class MultiActionClickListener3(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = target as CommonBasketActivity
                CommonFunctions.hideKeyboard(activity)
                activity.overlayView.visibility = View.GONE
            }
            1 -> {
                val activity = target as CommonMultiStoreListActivity
                // commit writes synchronously and returns whether it succeeded. The screen closes
                // with RESULT_OK only when the store id was saved.
                if (BelritoApplication.instance.preferences.edit().putString("multiStoreSelectedStore", activity.selectedStore.id).commit()) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            2 -> {
                val activity = target as ChatScreen
                val message = activity.messageInput.text.toString()
                // Trimming is only used to detect blank input: "  " is not sent, while " hi " is
                // sent untrimmed.
                if (!TextUtils.isEmpty(message.trim { it <= ' ' })) {
                    activity.sendMessage(message)
                    activity.messageInput.setText("")
                }
            }
            3 -> {
                (target as CommonEditProfileFragment).presenter.submit(null)
            }
            else -> {
                // The filter is applied, the fragment's items are appended without a duplicate
                // check, and the changed flag is set before leaving. The !! call throws if the
                // fragment is no longer attached.
                val fragment = target as FilterRatingTypeFragment
                (fragment.activity as CommonFiltersActivity).updateFilter(fragment.ratingFilter)
                val filterActivity = fragment.activity as CommonFiltersActivity
                filterActivity.filterList.addAll(fragment.filterItems)
                (fragment.activity as CommonFiltersActivity).filtersChanged = true
                fragment.activity!!.onBackPressed()
            }
        }
    }
}
