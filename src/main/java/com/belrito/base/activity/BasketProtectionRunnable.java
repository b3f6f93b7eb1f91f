/*
 * Updates the basket's protection row after a protection check. When protection applies, it shows
 * the row if an integration config exists and picks a price tier for the subtotal in args[0]. It
 * then matches the checkbox to any protection item already in the cart and requests protection
 * again when the box is checked. When protection does not apply, it removes any existing
 * protection item and shows a no-coverage message in place of the checkbox. The progress layout is
 * hidden at the start and shown again only while protection is being added.
 */
package com.belrito.base.activity;

import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.base.model.Integration;
import com.belrito.base.model.IntegrationConfig;
import com.belrito.base.model.PriceTier;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmHelper;

import java.util.Iterator;

import io.realm.Realm;
import res.Strings;

public final class BasketProtectionRunnable implements Runnable {
	public final CommonBasketActivity activity;

	public final boolean hasProtection;

	public final Object[] args;

	public BasketProtectionRunnable(CommonBasketActivity commonBasketActivity, boolean z, Object[] objArr) {
		this.activity = commonBasketActivity;
		this.hasProtection = z;
		this.args = objArr;
	}

	@Override
	public final void run() {
		CommonBasketActivity activity = this.activity;
		boolean hasProtection = this.hasProtection;
		Object[] args = this.args;
		activity.progressLayout.setVisibility(View.GONE);
		if (hasProtection) {
			IntegrationConfig config = RealmHelper.findIntegrationConfig(Realm.getDefaultInstance(), Integration.getRouteIntegrationKey());
			if (config == null) {
				activity.protectionLayout.setVisibility(View.GONE);
			} else {
				activity.protectionLayout.setVisibility(View.VISIBLE);
			}
			activity.protectionCheckBox.setVisibility(View.VISIBLE);
			Double subtotal = CommonFunctions.toDouble((String) args[0]);
			String price = "";
			// Take the first tier whose bound covers the subtotal
			if (config != null) {
				Iterator iterator = config.getPriceTiers().iterator();
				while (iterator.hasNext()) {
					PriceTier tier = (PriceTier) iterator.next();
					// Example: with tiers bounded at 50 and 100, a subtotal of 75 picks the second
					// tier. If no tier covers the subtotal, or there is no config, price stays
					// empty and protectionVariantId keeps its earlier value.
					if (tier.getUpperBound() >= subtotal) {
						price = tier.getPrice();
						activity.protectionVariantId = tier.getVariantId();
						break;
					}
				}
			}
			// Brings the checkbox in line with whether a protection item already exists.
			if (Integration.getProtectionItem() != null && !activity.protectionCheckBox.isChecked()) {
				activity.protectionCheckBox.setChecked(true);
			} else if (Integration.getProtectionItem() == null && activity.protectionCheckBox.isChecked()) {
				activity.protectionCheckBox.setChecked(false);
			}
			activity.protectionPriceTv.setText(CommonFunctions.formatPrice(price, BelritoApplication.instance.getShopInfo().currencyCode));
			if (activity.protectionCheckBox.isChecked()) {
				activity.progressLayout.setVisibility(View.VISIBLE);
				// The add request uses the variant id chosen above, and the checkbox is not
				// re-enabled on this path.
				Integration.addProtection(activity.protectionVariantId, new ProtectionAddedCallback(activity, 0));
			} else {
				activity.protectionCheckBox.setEnabled(true);
			}
			// Runs once per activity. The checked state may then be reset from the cart and the
			// route setting initialActive, but the add request above has already been decided by
			// that point.
			if (!activity.protectionInitialized) {
				if (BelritoApplication.instance.cart != null) {
					activity.protectionCheckBox.setChecked(Integration.getProtectionItem() != null);
				}
				if ("true".equals(Integration.getSetting("route", "initialActive"))) {
					activity.protectionCheckBox.setChecked(true);
				}
				activity.protectionInitialized = true;
				activity.protectionCheckBox.setEnabled(true);
			}
			return;
		}
		// With no protection, the checkbox is re-enabled, any protection item is removed, and the
		// no-coverage text replaces the price.
		activity.protectionCheckBox.setEnabled(true);
		if (Integration.getProtectionItem() != null) {
			Integration.removeProtection(Integration.getProtectionItem(), new ProtectionRemovedCallback(activity, 0));
		}
		activity.protectionLayout.setVisibility(View.VISIBLE);
		activity.protectionCheckBox.setVisibility(View.GONE);
		activity.protectionPriceTv.setText(activity.getResources().getString(Strings.cart_protection_no_coverage));
	}
}
