/*
 * Handles a tap on a tag inside a grouped menu: it opens the tag at index within the menu at
 * position, then updates the toolbar. Whether the logo or the title shows depends on the type of
 * the separate menu field. The title text always becomes the opened tag's description.
 */
package app.listeners

import android.view.View
import com.belrito.BelritoApplication
import com.belrito.base.adapter.CommonGroupMenuAdapter
import com.belrito.base.model.Menu
import events.ToolbarTitleEvent

class GroupMenuClickListener(
    val adapter: CommonGroupMenuAdapter,
    val position: Int,
    val index: Int,
    val menu: Menu
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val event = ToolbarTitleEvent(adapter.activity.toolbarTitle.text.toString())
        event.enabled = false
        yf.c_2.b().f(event)
        adapter.activity.openMenuItem(
            (adapter.items.get(position) as Menu)
                .tags[index], null, true, 0
        )
        // URL swaps the title for the logo, while BASKET and SEARCH leave both views as they are.
        if (menu.getTypeOrEmpty() == "URL") {
            adapter.tabbarActivity?.getToolbarLogo()?.visibility = View.VISIBLE
            adapter.activity.toolbarTitle.visibility = View.GONE
        } else if (menu.getTypeOrEmpty() != "BASKET" && menu.getTypeOrEmpty() != "URL"
            && menu.getTypeOrEmpty() != "SEARCH") {
            // MY_ORDER and MY_ACCOUNT switch to the title only when logged in. A logged-out
            // MY_ORDER tap keeps the current visibility but still gets the new title text at the
            // end.
            if (menu.getTypeOrEmpty() != "MY_ORDER" || (menu.getTypeOrEmpty() == "MY_ORDER" && BelritoApplication.instance.loggedIn)) {
                if (menu.getTypeOrEmpty() != "MY_ACCOUNT" || (menu.getTypeOrEmpty() == "MY_ACCOUNT" && BelritoApplication.instance.loggedIn)) {
                    if (menu.getTypeOrEmpty() != "SHOPNEY_MESSAGE") {
                        adapter.tabbarActivity?.getToolbarLogo()?.visibility = View.GONE
                        adapter.activity.toolbarTitle.visibility = View.VISIBLE
                    }
                }
            }
        }
        // The !! throws if the tag at index is null.
        adapter.activity.toolbarTitle.text = (adapter.items.get(position) as Menu)
            .tags[index]!!.getDescription()
    }
}
