package com.belrito.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonCheckoutActivity;
import com.belrito.base.activity.CommonChooseAdressActivity;
import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ResultCallback;
import com.shopify.buy3.Storefront;

import fields.FormField;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 22: the address book of a signed-in customer: an address added through the address form is listed and picked;
 * another is made the default one and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest extends StandInServersTest {

    @Test
    public void addedAddressIsListedAndPicked() {
        storeConfig("{}");
        signUp();

        Intent open = new Intent(BelritoApplication.instance, CommonChooseAdressActivity.class).putExtra("from", "MY_ACCOUNT");
        ActivityController<CommonChooseAdressActivity> book = Robolectric.buildActivity(CommonChooseAdressActivity.class, open).setup();
        CommonChooseAdressActivity list = book.get();
        waitFor(() -> list.addNewLy.getVisibility() == View.VISIBLE);
        assertEquals("Address book", list.titleTv.getText().toString());
        assertEquals(0, list.addressRecycler.getAdapter().getItemCount());

        list.addNewLy.performClick();
        Intent create = shadowOf(list).getNextStartedActivity();
        assertEquals("addressCreate", create.getStringExtra("from"));
        CommonCheckoutActivity formScreen = Robolectric.buildActivity(CommonCheckoutActivity.class, create).setup().get();
        CommonShippingFragment form = formScreen.shippingFragment;
        form.countryCodePicker.setCountryForNameCode("US");
        form.firstNameText.setText("Ada");
        form.lastNameText.setText("Lovelace");
        form.address1Text.setText("1 Main Street");
        form.cityText.setText("Springfield");
        form.zipText.setText("62701");

        // a US address needs its state: not sent without it
        form.continueButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(formScreen.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();

        form.provinceText.performClick();
        RecyclerView states = ShadowDialog.getLatestDialog().findViewById(com.belrito.base.R.id.recyclerView);
        states.measure(0, 0);
        states.layout(0, 0, 1000, 100000);
        clickRow(states, "Illinois");
        assertEquals("Illinois", form.provinceText.getText().toString());

        form.continueButton.performClick();
        waitFor(formScreen::isFinishing);

        book.pause().stop().restart().start().resume();
        waitFor(() -> list.addressRecycler.getAdapter().getItemCount() == 1);
        RecyclerView rows = list.addressRecycler;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        View row = rows.getChildAt(0);
        assertEquals("Ada Lovelace", ((TextView) row.findViewById(com.belrito.base.R.id.addressNameTv)).getText().toString());
        assertEquals("1 Main Street, 62701 Springfield, Illinois, US",
                ((TextView) row.findViewById(com.belrito.base.R.id.addressTextTv)).getText().toString());

        assertNull(BelritoApplication.instance.selectedAddress);
        row.performClick();
        Storefront.d6_2 picked = (Storefront.d6_2) BelritoApplication.instance.selectedAddress;
        assertNotNull(picked);
        assertEquals("1 Main Street", picked.getAddress1());
        assertEquals(picked.getId(), list.selectedAddressId);

        // deleting asks first, then the list is read again without it
        row.findViewById(com.belrito.base.R.id.deleteIv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(clickText(confirm.getWindow().getDecorView(), "OK"));
        waitFor(() -> list.addressRecycler.getAdapter().getItemCount() == 0);
        assertNull(list.selectedAddressId);
    }

    @Test
    public void storeAndCountryDecideTheRequiredFields() {
        storeConfig("{\"checkout\":{\"firstName\":\"REQUIRED\",\"phone\":\"OPTIONAL\"}}");
        Intent create = new Intent(BelritoApplication.instance, CommonCheckoutActivity.class).putExtra("from", "addressCreate");
        CommonCheckoutActivity formScreen = Robolectric.buildActivity(CommonCheckoutActivity.class, create).setup().get();
        CommonShippingFragment form = formScreen.shippingFragment;

        // Germany: no state field, its postal code titled so
        form.countryCodePicker.setCountryForNameCode("DE");
        assertEquals(View.GONE, form.provinceText.getVisibility());
        assertEquals("Postal code", form.zipText.getHint().toString());
        form.lastNameText.setText("Lovelace");
        form.address1Text.setText("Alexanderplatz 1");
        form.cityText.setText("Berlin");
        form.zipText.setText("10178");
        // the store requires the first name
        assertEquals(form.firstNameText, form.missingAddressField());
        form.continueButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        form.firstNameText.setText("Ada");
        assertNull(form.missingAddressField());
    }

    @Test
    public void addressMadeDefaultThenDeleted() {
        storeConfig("{}");
        signUp();
        createAddress("1 Main Street");
        createAddress("2 Side Street");
        ActivityController<CommonChooseAdressActivity> book = Robolectric.buildActivity(CommonChooseAdressActivity.class,
                new Intent(BelritoApplication.instance, CommonChooseAdressActivity.class).putExtra("from", "MY_ACCOUNT")).setup();
        CommonChooseAdressActivity list = book.get();
        waitFor(() -> list.addressRecycler.getAdapter() != null && list.addressRecycler.getAdapter().getItemCount() == 2);
        // the first address added is the default one
        assertEquals("Default address", defaultLabel(list, 0));
        assertEquals("Make default", defaultLabel(list, 1));

        rowView(list, 1).findViewById(com.belrito.base.R.id.defaultAddressTv).performClick();
        waitFor(() -> "Default address".equals(defaultLabel(list, 1)));
        assertEquals("Make default", defaultLabel(list, 0));

        // the default address deleted, the one left becomes the default
        rowView(list, 1).findViewById(com.belrito.base.R.id.deleteIv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        waitFor(() -> list.addressRecycler.getAdapter().getItemCount() == 1 && "Default address".equals(defaultLabel(list, 0)));
        assertEquals("1 Main Street, 62701 Springfield, Illinois, US",
                ((TextView) rowView(list, 0).findViewById(com.belrito.base.R.id.addressTextTv)).getText().toString());
    }

    private static void signUp() {
        boolean[] signedIn = new boolean[1];
        CategoryService.signUp("Ada", "Lovelace", "ada" + System.nanoTime() + "@example.com", "secret123", false, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                signedIn[0] = success;
            }
        });
        waitFor(() -> signedIn[0]);
    }

    /** An address of the signed-in customer, sent as the address form sends it. */
    private static void createAddress(String street) {
        Storefront.ShippingFormData data = new Storefront.ShippingFormData();
        data.firstName = FormField.of("Ada");
        data.lastName = FormField.of("Lovelace");
        data.addressLine1 = FormField.of(street);
        data.city = FormField.of("Springfield");
        data.province = FormField.of("Illinois");
        data.zip = FormField.of("62701");
        data.countryCode = FormField.of("US");
        boolean[] created = new boolean[1];
        CategoryService.mutateAddress("customerAddressCreate", null, data, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                created[0] = success;
            }
        });
        waitFor(() -> created[0]);
    }

    private static View rowView(CommonChooseAdressActivity list, int position) {
        list.addressRecycler.measure(0, 0);
        list.addressRecycler.layout(0, 0, 1000, 2000);
        return list.addressRecycler.getChildAt(position);
    }

    private static String defaultLabel(CommonChooseAdressActivity list, int position) {
        return ((TextView) rowView(list, position).findViewById(com.belrito.base.R.id.defaultAddressTv)).getText().toString();
    }

    private static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row.findViewById(com.belrito.base.R.id.stateTv);
            if (text.contentEquals(label.getText())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

}
