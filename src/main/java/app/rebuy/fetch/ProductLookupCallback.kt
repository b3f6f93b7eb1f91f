package app.rebuy.fetch

import com.belrito.base.model.Item
import com.belrito.base.service.ResponseCallback
import com.belrito.base.util.BooleanCallback
import com.belrito.base.util.RealmQueries
import graphql.GraphId
import io.realm.Realm
import io.realm.RealmList
import kotlin.jvm.internal.Ref
import sync.Guard
import transport.EventTarget

/**
 * Callback holder; as a [BooleanCallback] it looks up the fetched product ids
 * in Realm and passes the found products on.
 */
class ProductLookupCallback(
    val first: Any?,
    val second: Any?
) : Guard.CriticalTask, BooleanCallback {
    /**
     * As a BooleanCallback, first must be the id list reference and second the ResponseCallback.
     */
    override fun onResult(result: Boolean) {
        val productIdList = first as Ref.ObjectRef<ArrayList<GraphId>>
        val iCallBackWithData = second as ResponseCallback
        if (result) {
            val products: RealmList<Item> = RealmList()
            // Ids with no matching Realm product are skipped, so the list passed on may be shorter
            // than the id list, or empty.
            // One Realm instance serves all ids; found products are copied out before it is closed.
            val realm = Realm.getDefaultInstance()
            try {
                for (id in productIdList.element) {
                    val recommendationProduct: Item? =
                        RealmQueries.findProductById(realm, id.value)
                    if (recommendationProduct != null) products.add(realm.copyFromRealm(recommendationProduct))
                }
            } finally {
                realm.close()
            }
            iCallBackWithData.onResult(true, products)
        } else iCallBackWithData.onResult(false)
    }

    /**
     * As a Guard.CriticalTask, first must be an UploadRunner and second an EventTarget instead.
     */
    override fun execute(): Any? {
        val uploader = first as UploadRunner
        val target = second as EventTarget
        return uploader.eventStore.loadEvents(target)
    }
}
