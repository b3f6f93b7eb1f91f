/*
 * Handles clicks on five kinds of target, chosen by action code. It can go back, open password
 * recovery, apply search filters, share a collection, or dismiss a dialog.
 */
package com.belrito.base.activity

import android.content.Intent
import android.view.View
import com.belrito.base.fragment.AllCollectionType2SubFragment
import com.belrito.base.util.AlertDialogBuilder
import com.belrito.base.util.ProductTypeEnums
import com.belrito.base.util.RealmQueries
import com.belrito.base.util.CommonFunctions

class NavigationClickListener3(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                (target as CommonBlogActivity).onBackPressed()
            }
            1 -> {
                val activity = target as CommonLoginActivity
                activity.startActivity(Intent(activity, CommonForgotPasswordActivity::class.java))
            }
            2 -> {
                (target as CommonSearchFilterActivity).applyFilters()
            }
            3 -> {
                val fragment = target as AllCollectionType2SubFragment
                var shareUrl: String? = null
                // The URL stays null when the fragment has no collection id or Realm holds no such
                // collection. The collection is looked up twice.
                if (fragment.collectionId != null && RealmQueries.getCollection(fragment.collectionId) != null) {
                    shareUrl = RealmQueries.getCollection(fragment.collectionId).getShareUrl()
                }
                // share is still called when the URL is null.
                CommonFunctions.share(fragment.baseActivity(), "TYPE1", null, shareUrl, null, null, ProductTypeEnums.ShareType.PRODUCT.toString())
            }
            else -> (target as AlertDialogBuilder).holder.dialog.dismiss()
        }
    }
}
