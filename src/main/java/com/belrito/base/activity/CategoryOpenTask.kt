/*
 * Dismisses the dialog first, then either opens CommonCategoryActivity for the Realm category
 * found by categoryId or, when openCategory is false, opens it for "all" only if categoryId
 * matches that word.
 */
package com.belrito.base.activity

import android.app.AlertDialog
import android.content.Intent
import com.belrito.base.util.RealmQueries
import io.realm.Realm

class CategoryOpenTask(
    val context: BelritoBaseActivity, val dialog: AlertDialog, val openCategory: Boolean,
    val categoryId: String
) : Runnable {
    override fun run() {
        dialog.dismiss()
        if (openCategory) {
            val category = RealmQueries.findCategory(Realm.getDefaultInstance(), categoryId)
            val galleryIntent = Intent(context, CommonCategoryActivity::class.java)
            galleryIntent.putExtra("categoryId", category.getCategoryId())
            context.startActivity(galleryIntent)
        } else {
            // Compared ignoring case, so "ALL" also matches, yet the extra is always the lowercase
            // "all"; any other id leaves only the dismissed dialog.
            if ("all" .equals(categoryId, ignoreCase = true)) {
                val galleryIntent = Intent(context, CommonCategoryActivity::class.java)
                galleryIntent.putExtra("categoryId", "all")
                context.startActivity(galleryIntent)
            }
        }
    }
}
