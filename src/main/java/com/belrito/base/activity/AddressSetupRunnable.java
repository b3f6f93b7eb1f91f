/*
 * Runs one of two setup steps, chosen by mode. Mode 0 builds the address chooser screen: it sets
 * the layout, binds each view into a field of the activity and reads the "from" extra to choose
 * between checkout and address-book presentation. It then applies fonts and theme colours, wires
 * the click listeners, reorders the tab bar if the app settings ask for it, and loads the
 * addresses. Any other mode re-enables the login button of a CommonLoginActivity. The host is
 * stored as an Object and cast per mode, so the activity passed in must be the subclass that mode
 * expects.
 */
package com.belrito.base.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.model.FontType;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.EventTracker;
import com.belrito.base.util.RealmHelper;
import com.belrito.base.view.BelritoButton;
import com.belrito.base.view.BelritoTextView;
import com.belrito.base.view.ShopneyProgressBar;

import io.realm.Realm;
import res.Drawables;
import res.Ids;
import res.Layouts;
import res.Strings;

public final class AddressSetupRunnable implements Runnable {
	public final int mode;

	public final Object host;

	public AddressSetupRunnable(BelritoBaseActivity belritoBaseActivity, int i) {
		this.mode = i;
		this.host = belritoBaseActivity;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				CommonChooseAdressActivity activity = (CommonChooseAdressActivity) this.host;
				// The layout must be set before any findViewById below, or each lookup returns
				// null and later calls on those fields fail.
				activity.setContentView(Layouts.activity_choose_address);
				activity.onContentViewSet();
				activity.pickupAndShippingSectionRootLy = (LinearLayout) activity.findViewById(Ids.pickupAndShippingSectionRootLy);
				activity.pickUpListRootLy = (LinearLayout) activity.findViewById(Ids.pickUpListRootLy);
				activity.sectionShippingLy = (LinearLayout) activity.findViewById(Ids.sectionShippingLy);
				activity.sectionPickUpLy = (LinearLayout) activity.findViewById(Ids.sectionPickUpLy);
				activity.pickUpListRv = (RecyclerView) activity.findViewById(Ids.pickUpListRv);
				activity.sectionShippingIv = (ImageView) activity.findViewById(Ids.sectionShippingIv);
				activity.sectionPickupIv = (ImageView) activity.findViewById(Ids.sectionPickupIv);
				activity.sectionShippingTv = (BelritoTextView) activity.findViewById(Ids.sectionShippingTv);
				activity.sectionPickupTv = (BelritoTextView) activity.findViewById(Ids.sectionPickupTv);
				BelritoTextView sectionShippingTv = activity.sectionShippingTv;
				FontType medium = FontType.MEDIUM;
				// Both section labels get the medium font id, resolved from the FontType name.
				sectionShippingTv.applyFont(activity, CommonFunctions.getFontId(activity, medium.toString()));
				activity.sectionPickupTv.applyFont(activity, CommonFunctions.getFontId(activity, medium.toString()));
				activity.addressRecycler = (RecyclerView) activity.findViewById(Ids.address_recycler);
				activity.addNewLy = (LinearLayout) activity.findViewById(Ids.add_new);
				activity.backIv = (ImageView) activity.findViewById(Ids.backIv);
				activity.nextBtn = (BelritoButton) activity.findViewById(Ids.nextBtn);
				activity.addAddressTv = (BelritoTextView) activity.findViewById(Ids.add_address_tv);
				activity.titleTv = (BelritoTextView) activity.findViewById(Ids.titleTv);
				activity.scrollView = (NestedScrollView) activity.findViewById(Ids.scrollView);
				activity.progressBar = (ShopneyProgressBar) activity.findViewById(Ids.progressBar);
				activity.tabBar = (LinearLayout) activity.findViewById(Ids.tab_bar);
				activity.shippingTv = (BelritoTextView) activity.findViewById(Ids.shippingTv);
				activity.paymentTv = (BelritoTextView) activity.findViewById(Ids.paymentTv);
				activity.reviewTv = (BelritoTextView) activity.findViewById(Ids.reviewTv);
				activity.paymentLayout = (RelativeLayout) activity.findViewById(Ids.payment_layout);
				activity.shippingLogo = (ImageView) activity.findViewById(Ids.shipping_logo);
				// This default title is replaced below only when the screen was opened from
				// MY_ACCOUNT.
				activity.titleTv.setText(activity.getString(Strings.checkout_header_title_address_billing_info).toUpperCase());
				Bundle extras = activity.getIntent().getExtras();
				// Without extras, from is not assigned here, and the next button, tab bar and
				// scroll margins keep their checkout setup.
				if (extras != null) {
					String from = extras.getString("from");
					activity.from = from;
					// Once from is known to be non-null, review and MY_ACCOUNT both hide the next
					// button and the tab bar; only MY_ACCOUNT also changes the title.
					if (from != null && (from.equals("review") || activity.from.equals("MY_ACCOUNT"))) {
						activity.nextBtn.setVisibility(View.GONE);
						// The cast needs the scroll view to sit inside a LinearLayout; its margins
						// are set to zero once the next button is gone.
						LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.scrollView.getLayoutParams();
						layoutParams.setMargins(0, 0, 0, 0);
						activity.scrollView.setLayoutParams(layoutParams);
						activity.backIv.setOnClickListener(new ReviewBackClickListener(activity, 0));
						activity.tabBar.setVisibility(View.GONE);
						if (activity.from.equals("MY_ACCOUNT")) {
							activity.titleTv.setText(activity.getString(Strings.my_profile_action_button_title_address_book));
						}
					}
					// Calling equals on the constant lets a null from fall through without an
					// exception.
					if ("MY_ACCOUNT".equals(activity.from)) {
						EventTracker.getInstance().trackEvent("address_list", null);
					}
				}
				// Nested scrolling is turned off on the list, so scrolling is left to the
				// surrounding NestedScrollView.
				activity.addressRecycler.setNestedScrollingEnabled(false);
				int defaultFont = CommonFunctions.getFontId(activity, FontType.DEFAULT.toString());
				int mediumFont = CommonFunctions.getFontId(activity, medium.toString());
				activity.titleTv.applyFont(activity, mediumFont);
				activity.addAddressTv.applyFont(activity, defaultFont);
				activity.nextBtn.applyButtonFont(activity, mediumFont);
				// The next button gets the medium font, a letter spacing of 0.075, and the
				// configured button text colour and theme background colour.
				activity.nextBtn.setSpacing(0.075F);
				activity.nextBtn.setTextColor(CommonFunctions.getButtonTextColor());
				CommonFunctions.applyBackgroundColor(activity.nextBtn, CommonFunctions.getThemeColor());
				activity.addNewLy.setOnClickListener(new AddAddressClickListener(activity, 0));
				activity.nextBtn.setOnClickListener(new NextClickListener(activity, 0));
				activity.backIv.setOnClickListener(new BackClickListener(activity, 0));
				// The listener was attached just above, but it can only fire if something later
				// makes this row visible again.
				activity.addNewLy.setVisibility(View.GONE);
				int tabFont = CommonFunctions.getFontId(activity, medium.toString());
				activity.shippingTv.applyFont(activity, tabFont);
				activity.paymentTv.applyFont(activity, tabFont);
				activity.reviewTv.applyFont(activity, tabFont);
				activity.titleTv.applyFont(activity, tabFont);
				// The shipping tab is relabelled with the billing title and icon, and both are
				// tinted with the theme colour; SRC_ATOP keeps the icon's shape and paints its
				// pixels in that colour.
				int themeColor = CommonFunctions.getThemeColor();
				activity.shippingLogo.setImageDrawable(activity.getResources().getDrawable(Drawables.checkout_billing, activity.getTheme()));
				activity.shippingTv.setText(activity.getString(Strings.checkout_title_billing).toUpperCase());
				activity.shippingLogo.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
				activity.shippingTv.setTextColor(themeColor);
				// Move the payment tab to the end of the tab bar unless its order is kept
				if (!RealmHelper.getAppSettings(Realm.getDefaultInstance()).keepPaymentTabOrder()) {
					activity.tabBar.removeView(activity.paymentLayout);
					LinearLayout tabBar = activity.tabBar;
					// Index getChildCount() taken after the removal appends at the end. With three
					// tabs, payment at index 1 is removed, two remain, and it is re-added at index
					// 2.
					tabBar.addView(activity.paymentLayout, tabBar.getChildCount());
				}
				// Called only after every view field is bound and from has been read from the
				// extras.
				activity.loadAddresses();
				String from = activity.from;
				if (from != null && (from.equals("MY_ACCOUNT") || activity.from.equals("review"))) {
					// Both branches leave the pickup and shipping section hidden.
					activity.pickupAndShippingSectionRootLy.setVisibility(View.GONE);
				} else {
					// The pickup section stays hidden whatever the setting says
					RealmHelper.getAppSettings(Realm.getDefaultInstance()).isPickupEnabled().booleanValue();
					activity.pickupAndShippingSectionRootLy.setVisibility(View.GONE);
				}
				return;
			}
			default:
				((CommonLoginActivity) this.host).loginButton.setEnabled(true);
				return;
		}
	}
}
