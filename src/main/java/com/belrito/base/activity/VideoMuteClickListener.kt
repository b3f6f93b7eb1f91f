/*
 * Toggles the player between the values 0 and 1 on click, then sets the mute icon to match.
 */
package com.belrito.base.activity

import android.view.View
import android.widget.ImageView
import res.DrawableRes
import t.h_2
import z.b_2

class VideoMuteClickListener(val activity: VideoFullscreenActivity, val muteIcon: ImageView) : View.OnClickListener {

    override fun onClick(view: View) {
        //Toggle mute and set corresponding drawable icon
        activity.player().l0(if (activity.player().A > 0F) 0F else 1F)
        // The player is read again after the l0 call, so the icon follows the new value: above 0
        // shows video_unmute_btn, and 0 shows video_mute_btn.
        val request = h_2.j(activity).j(if (activity.player().A > 0F) DrawableRes.video_unmute_btn else DrawableRes.video_mute_btn)
        request.B = b_2.ALL
        request.e(muteIcon)
    }
}
