/*
 * Serves two roles, depending on which constructor built it: a download result callback for the
 * product detail screen, or a writer of a collection node query. The four fields hold different
 * types in each role, and each method casts them back. Calling c on an object from the first
 * constructor, or onDownloadResult on one from the second, fails with a ClassCastException.
 */
package com.belrito.base.activity

import android.app.AlertDialog
import android.net.Uri
import com.belrito.base.model.ProductSortOption
import com.belrito.base.service.CollectionNodeData
import com.belrito.base.util.ResultCallback
import com.shopify.buy3.Storefront as o_2
import y9.g_2

class CollectionNodeAction : ResultCallback, o_2.ia_2 {

    val id: String
    val owner: Any
    val extra: Any
    val data: Any

    constructor(owner: BaseProductDetailActivity, progressAlertDialog: AlertDialog, productId: String, imagePath: Uri) {
        this.owner = owner
        extra = progressAlertDialog
        id = productId
        data = imagePath
    }

    constructor(id: String, collections: ArrayList<*>, existingTagsQuery: String, sortOption: ProductSortOption) {
        this.id = id
        owner = collections
        extra = existingTagsQuery
        data = sortOption
    }

    // Writes the node query that loads the collection with this id
    override fun c(builder: o_2.ha_2) {
        val collections = owner as ArrayList<*>
        val existingTagsQuery = extra as String
        val sortOption = data as ProductSortOption
        // The collection id goes inside the parentheses after node, and the nested selections go
        // inside the braces that follow.
        builder.b("node")
        builder.a.append("(id:")
        g_2.a(builder.a, id)
        builder.a.append(')')
        builder.a.append('{')
        val nodeQuery = builder.a
        o_2.w7(nodeQuery).c("Collection")
        // The collections, tag query and sort option go to CollectionNodeData, which writes the
        // fields selected on the Collection.
        o_2.p2_2(nodeQuery).e(CollectionNodeData(collections, existingTagsQuery, sortOption), o1.o_2.k)
        nodeQuery.append('}')
        builder.a.append('}')
    }

    override fun onDownloadResult(success: Boolean) {
        val activity = owner as BaseProductDetailActivity
        // Android only allows view changes on the UI thread, so the dialog, success flag, id and
        // image path are passed to CategoryLinkRunnable there.
        activity.runOnUiThread(CategoryLinkRunnable(extra as AlertDialog, success, id, activity, data as Uri))
    }
}
