/*
 * Marks the tapped login row's CustomMenu with subtitle "login" and opens it; the subtitle stays
 * set on that shared adapter item afterwards.
 */
package app.listeners

import android.view.View
import com.belrito.base.adapter.CommonGroupMenuAdapter
import com.belrito.base.model.CustomMenu

class LoginClickListener (
    val adapter: CommonGroupMenuAdapter,
    val holder: CommonGroupMenuAdapter.LoginHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val mMenuTag: CustomMenu =
            adapter.items.get(holder.itemPosition) as CustomMenu
        mMenuTag.subtitle = "login"
        adapter.activity.openMenuItem(
            mMenuTag,
            null, true, 0
        )
    }
}
