/*
 * Applies one page of a paged notification response to a CommonNotificationFragment. It is posted
 * to the main looper because it touches the RecyclerView. The response array is positional: index
 * 0 is the page index, index 1 is the list of ProductAttributes and index 2 says whether more
 * pages exist. The first successful load builds the adapter and wires the recycler. Later loads
 * append to the adapter's items.
 */
package app.fragment.callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import com.belrito.base.adapter.NotificationAdapter
import com.belrito.base.fragment.CommonNotificationFragment
import com.belrito.base.model.ProductAttributes
import io.realm.RealmList

class NotificationUpdateTask(
    private val success: Boolean,
    private val fragment: CommonNotificationFragment,
    private val responseObjects: Array<Any?>
) : Runnable {

    override fun run() {
        if (success) {
            if (fragment.isFirstLoad) {
                fragment.adapter = fragment.activity?.let {
                    NotificationAdapter(
                        it,
                        responseObjects[1] as RealmList<ProductAttributes>?,
                        false
                    )
                }
                // If the activity is gone, isFirstLoad stays true, so the next response repeats
                // the setup instead of appending.
                fragment.activity?.let {
                    fragment.notificationRecycler.layoutManager = LinearLayoutManager(it)
                    fragment.notificationRecycler.adapter = fragment.adapter
                    fragment.isFirstLoad = false
                }
            } else {
                fragment.adapter?.let {
                    val pendingList = responseObjects[1] as RealmList<ProductAttributes>?
                    if (pendingList != null) {
                        it.items?.addAll(pendingList)
                    }

                    if (it.isRefresh) {
                        it.notifyDataSetChanged()
                    } else {
                        // The items are already appended, so the new block starts at items.size -
                        // pendingList.size. For example, 30 items after appending 10 notifies 10
                        // rows inserted at position 20.
                        if (pendingList != null) {
                            it.items?.let { items ->
                                it.notifyItemRangeInserted(
                                    items.size - pendingList.size, pendingList.size
                                )
                            }
                        }
                    }
                }
            }
            // Paging state changes only on success. After a failed response, isLoading keeps its
            // current value.
            fragment.pageIndex = responseObjects[0] as Int
            fragment.isLoading = false
            fragment.hasMore = responseObjects[2] as Boolean
        }
    }
}
