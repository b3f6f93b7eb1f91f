/*
 * Shows one group showcase as a horizontal pager of the showcases it contains, loaded from Realm
 * by the "showcaseId" argument. onCreateView copies the group's items into the shared showcases
 * list and removes the ones that should stay hidden. It then posts a delayed ActionTask.
 * ShowcasePagerAdapter reads showcases on every call, so its page count and page fragments follow
 * that list. The current page is kept in lastPosition on pause and in savedLastPosition after
 * destroy. That page is re-applied shortly after view state is restored.
 */
package com.belrito.base.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.checkout.ActionTask
import com.belrito.base.model.SimpleValue
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.RealmQueries
import io.realm.Realm
import io.realm.RealmList
import res.IdRes
import res.LayoutRes

class GroupShowcaseFragment : BaseFragment() {
    /**
     * Shared by the filtering in onCreateView, the adapter and the delayed clear in onDestroy, so
     * its contents decide which pages exist at any moment.
     */
    val showcases = RealmList<SimpleValue>()
    lateinit var groupVp: ViewPager2
    lateinit var showcaseId: String
    var lastPosition = DEFAULT_INDEX

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(LayoutRes.fragment_group_showcase, container, false)
        groupVp = view.findViewById(IdRes.viewPager)
        groupVp.apply {
            // Keeps up to five pages on each side of the current one alive, so nearby showcase
            // fragments are not recreated while swiping.
            offscreenPageLimit = 5
            // The pager does not save its own state, so the page is put back only through
            // restoreLastPosition.
            isSaveEnabled = false
            isNestedScrollingEnabled = true
        }

        // A missing argument or a null bundle both give an empty id.
        showcaseId = arguments?.getString("showcaseId", "") ?: ""
        // The list is a field that outlives the view, so clearing it first stops a recreated view
        // from getting the items twice.
        showcases.clear()
        val group = RealmQueries.getShowcaseById(Realm.getDefaultInstance(), showcaseId)
        // Throws if the group has no item list.
        showcases.addAll(group.items!!)
        // Items whose showcase is missing or fails the visibility check are dropped from the pager
        val hiddenItems = RealmList<SimpleValue>().apply {
            group.items!!.forEach { item ->
                val showcase = RealmQueries.getShowcaseById(Realm.getDefaultInstance(), item.value)
                if (showcase == null || !CommonFunctions.isVisible(showcase.footer, showcase.layout)) {
                    add(item)
                }
            }
        }
        // Example: with items A, B and C where B's showcase is not found, the pager shows A and C
        // at positions 0 and 1.
        if (hiddenItems.isNotEmpty()) showcases.removeAll(hiddenItems)

        // The adapter and the tabs (ActionTask) are set in a later main-thread message, after this view has been returned.
        // getItemCount reads showcases live, so the filtering above must be complete by then.
        Handler(Looper.getMainLooper()).postDelayed(ActionTask(this, view, 3), 10)
        return view
    }

    override fun onDestroy() {
        // Runs 100 ms after destroy and stores the page that was showing, so a later
        // restoreLastPosition can reopen it.
        Handler(Looper.getMainLooper()).postDelayed({
            savedLastPosition = groupVp.currentItem
            lastPosition = DEFAULT_INDEX
            showcases.clear()
        }, 100)
        super.onDestroy()
    }

    inner class ShowcasePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = showcases.size

        override fun createFragment(position: Int): Fragment {
            // Position indexes the filtered list, not the group's original item order.
            val item = showcases[position]
            return CommonShowcaseFragment.newInstance(item!!.value, "groupShowcase")
        }
    }

    override fun onPause() {
        // Records the visible page each time the fragment leaves the foreground.
        lastPosition = groupVp.currentItem
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("groupPosition", groupVp.currentItem)
    }

    override fun onStop() {
        super.onStop()
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The 50 ms delay is longer than the 10 ms used for ActionTask in onCreateView, so the
        // restore normally runs after the pager has its adapter.
        Handler(Looper.getMainLooper()).postDelayed({
            restoreLastPosition()
        }, 50)
    }

    private fun restoreLastPosition() {
        try {
            // Jumps straight to the page without a smooth scroll animation.
            groupVp.setCurrentItem(savedLastPosition, false)
            lastPosition = savedLastPosition
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // --- basket ---
    /** The pager's own list (ViewPager2 holds one RecyclerView). */
    fun recyclerView(): androidx.recyclerview.widget.RecyclerView =
        groupVp.getChildAt(0) as androidx.recyclerview.widget.RecyclerView

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
