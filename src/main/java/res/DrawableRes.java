// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package res;

import com.belrito.R;

/**
 * Each field copies the int id of the drawable with the same name. It can be passed anywhere a
 * drawable resource id is accepted, such as setImageResource or ContextCompat.getDrawable, but it
 * is an id, not the drawable itself.
 */
public final class DrawableRes {
    public static final int call_icon = R.drawable.call_icon;
    public static final int facebook = R.drawable.facebook;
    public static final int link = R.drawable.link;
    public static final int message = R.drawable.message;
    /**
     * This holds the same value as Drawables.order_success_icon in this package, because both read
     * R.drawable.order_success_icon.
     */
    public static final int order_success_icon = R.drawable.order_success_icon;
    public static final int phone = R.drawable.phone;
    public static final int pin = R.drawable.pin;
    public static final int sent_message_icon = R.drawable.sent_message_icon;
    public static final int state_list_divider = R.drawable.state_list_divider;
    public static final int twitter = R.drawable.twitter;
    public static final int video_mute_btn = R.drawable.video_mute_btn;
    public static final int video_unmute_btn = R.drawable.video_unmute_btn;
    public static final int warning_icon = R.drawable.warning_icon;
    public static final int whatsapp = R.drawable.whatsapp;
}
