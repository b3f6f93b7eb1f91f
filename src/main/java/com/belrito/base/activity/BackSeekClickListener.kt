/*
 * Dispatches a click by the integer action to one of four targets, each cast from target. It
 * handles back navigation on the address chooser, moves the video player back by 10000 from S(),
 * commits list-filter selections to the host activity, or posts a CategoryEvent. A mismatched
 * action and target throws ClassCastException.
 */
package com.belrito.base.activity

import android.view.View
import c9.CategoryEvent
import c9.CategoryEventHolder
import com.belrito.base.fragment.filters.FilterListTypeFragment
import yf.c_2

class BackSeekClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val casted = target as CommonChooseAdressActivity
                casted.onBackPressed()
            }

            1 -> {
                val casted = target as VideoFullscreenActivity
                // Passes S() minus 10000 to Y; ForwardSeekClickListener's video branch passes S()
                // plus 10000, so the two are counterparts.
                casted.getPlayer().Y(casted.getPlayer().S() - 10000)
            }

            2 -> {
                val casted = target as FilterListTypeFragment
                (casted.activity as CommonFiltersActivity).applyFilter(casted.selectedFilter)
                (casted.activity as CommonFiltersActivity).selectedFilterValues.addAll(casted.selectedValues)
                (casted.activity as CommonFiltersActivity).filtersChanged = true
                casted.activity!!.onBackPressed()
            }
			else -> {
                val casted = target as CategoryEventHolder
                // The new event carries only the holder's category before it is handed to
                // c_2.b().f.
                val categoryEvent = CategoryEvent()
                categoryEvent.category = casted.category
                c_2.b().f(categoryEvent)
            }
        }
    }
}
