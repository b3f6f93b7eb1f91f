/*
 * Hides the detail-tab screen's progress view once a category lookup ends. Only on success does it
 * read the category id for handle from the default Realm and start CommonCategoryActivity with it
 * under "categoryId". On failure only the progress view changes.
 */
package com.belrito.base.activity

import android.content.Intent
import android.view.View
import com.belrito.base.util.RealmQueries
import io.realm.Realm

class DetailTabCategoryRunnable(val detailActivity: DetailTabDescriptionActivity, val success: Boolean, val handle: String?) : Runnable {

    override fun run() {
        var detailActivity = this.detailActivity
        var success = this.success
        var handle = this.handle
        var REQUEST_CODE = DetailTabDescriptionActivity.REQUEST_CODE;
        detailActivity.progressView().visibility = View.GONE
        if (success) {
            val categoryId = RealmQueries.getCategoryByHandle(Realm.getDefaultInstance(), handle).getCategoryID()
            val _intent = Intent(detailActivity, CommonCategoryActivity::class.java)
            _intent.putExtra("categoryId", categoryId)
            detailActivity.startActivity(_intent)
        }
    }

}
