package com.belrito.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.account.AccountScreens;
import com.belrito.base.activity.CommonCheckoutActivity;
import com.belrito.base.activity.CommonChooseAdressActivity;
import com.belrito.base.fragment.CommonProfileFragment;
import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.util.Analytics;
import com.belrito.catalog.ListSteps;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 22, from the account page's address book row: an address is added (not sent while a field that the store's
 * config requires or the last name is empty), another added and edited, made the default one, and deleted, then back; the street field suggests the
 * places service's addresses, a picked one fills the form, and an address edits in its country (German, then Norwegian);
 * a saved address is tracked and becomes the shipping address, a new address's form opens empty all the same, and a
 * logout forgets it: the next customer sees none of it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest extends StandInServersTest {
    @Test
    public void addressesAreAddedEditedMadeDefaultDeletedAndForgottenAtLogout() throws Exception {
        CommonProfileFragment account = AccountScreens.signUp("ada.book@storefront.test");
        CommonChooseAdressActivity book = AccountScreens.tapRow(account, R.id.profileAddressRow, CommonChooseAdressActivity.class);
        // The add row shows only once the book has loaded, so the empty count below is read after
        // the load.
        waitFor(() -> book.addNewLy.getVisibility() == View.VISIBLE);
        assertEquals("Address book", book.titleTv.getText().toString());
        assertEquals(0, book.addressRecycler.getAdapter().getItemCount());

        // the stand-in store requires the phone: the form stays until it is filled
        CommonShippingFragment form = fill(book, book.addNewLy, "1 Main Street", "");
        form.continueButton.performClick();
        assertTrue(dialogTexts().contains(form.getString(R.string.application_alert_message_please_fill)));
        assertFalse(form.requireActivity().isFinishing());
        // The alert is dismissed so that the next dialog read is the next warning.
        ShadowDialog.getLatestDialog().dismiss();
        form.phoneEdit.setText("+15550123");
        // a missing last name has its own warning
        form.lastNameText.setText("");
        form.continueButton.performClick();
        assertTrue(dialogTexts().contains(form.getString(R.string.checkout_alert_message_adress_last_name_error)));
        ShadowDialog.getLatestDialog().dismiss();
        form.lastNameText.setText("New");
        send(book, form, 1);
        // its event tracked, the first address the shipping address
        assertTrue(Analytics.getInstance().getEvents().contains("customer_address_created [ada.book@storefront.test]"));
        assertEquals("1 Main Street", BelritoApplication.instance.shippingAddress.getAddress1());
        assertEquals("Sam New", ((TextView) row(book, 0).findViewById(R.id.addressNameTv)).getText().toString());
        // A row joins street, zip and city, state and country: 1 Main Street, 62701 Springfield,
        // Illinois, United States.
        assertEquals("1 Main Street, 62701 Springfield, Illinois, United States", address(book, 0));
        send(book, fill(book, book.addNewLy, "2 Side Street", "+15550124"), 2);

        // Row 1 is the second address added; the rows keep the order they were added in.
        CommonShippingFragment edit = form(book, row(book, 1).findViewById(R.id.editIv));
        assertEquals("2 Side Street", edit.address1Text.getText().toString());
        edit.address1Text.setText("3 Side Street");
        send(book, edit, 2);
        assertTrue(Analytics.getInstance().getEvents().contains("customer_address_edited [ada.book@storefront.test]"));
        // An edited address becomes the shipping address just as a new one does.
        assertEquals("3 Side Street", BelritoApplication.instance.shippingAddress.getAddress1());
        assertEquals("3 Side Street, 62701 Springfield, Illinois, United States", address(book, 1));

        // the first address added is the default one until another is made so
        assertEquals("Default address", label(book, 0));
        assertEquals("Make default", label(book, 1));
        row(book, 1).findViewById(R.id.defaultAddressTv).performClick();
        waitFor(() -> "Default address".equals(label(book, 1)));
        assertEquals("Make default", label(book, 0));

        // the default address deleted after a confirmation, the one left becomes the default
        row(book, 1).findViewById(R.id.deleteIv).performClick();
        clickDialogButton("OK");
        // Both must hold at once: a single address left, and it marked as the default.
        waitFor(() -> book.addressRecycler.getAdapter().getItemCount() == 1 && "Default address".equals(label(book, 0)));
        assertEquals("1 Main Street, 62701 Springfield, Illinois, United States", address(book, 0));
        book.backIv.performClick();
        assertTrue(book.isFinishing());

        // logged out, the shipping address is forgotten; the next customer's new address opens empty
        AccountScreens.backTo(account.requireActivity());
        account.requireView().findViewById(R.id.profileLogoutRow).performClick();
        clickDialogButton(account.getString(R.string.alert_title_logout).toUpperCase());
        // Logout clears the shipping address kept on the application instance.
        assertNull(BelritoApplication.instance.shippingAddress);
        AccountScreens.login(account, "jane@storefront.test", "secret123");
        CommonChooseAdressActivity janes = AccountScreens.tapRow(account, R.id.profileAddressRow, CommonChooseAdressActivity.class);
        waitFor(() -> janes.addNewLy.getVisibility() == View.VISIBLE);
        // jane's add form opens empty, not with the address that ada's saves kept.
        assertEquals("", form(janes, janes.addNewLy).address1Text.getText().toString());
    }

    /** Android's own Filter, which filters on its worker thread (Robolectric's filters on the calling one, where the places' task can't be awaited). */
    @Implements(Filter.class)
    public static class WorkerThreadFilter {
    }

    /**
     * A shadow with no methods leaves Filter running as Android's own, so the places' lookup
     * completes off the main thread and the adapter's count can be awaited.
     */
    @Test
    @Config(shadows = WorkerThreadFilter.class)
    public void theStreetFieldSuggestsPlacesAndAnAddressEditsInItsCountry() throws Exception {
        CommonProfileFragment account = AccountScreens.signUp("ute.place@storefront.test");
        CommonChooseAdressActivity book = AccountScreens.tapRow(account, R.id.profileAddressRow, CommonChooseAdressActivity.class);
        waitFor(() -> book.addNewLy.getVisibility() == View.VISIBLE);
        CommonShippingFragment form = form(book, book.addNewLy);
        form.address1Text.setText("Alexanderplatz");
        ListAdapter places = form.addressAutoComplete.getAdapter();
        waitFor(() -> places.getCount() == 1);
        // The suggestion row is built from the adapter directly, with the field's parent as
        // parent, instead of being read from a drop-down.
        View place = places.getView(0, null, (ViewGroup) form.addressAutoComplete.getParent());
        assertEquals(List.of("Alexanderplatz 1", "10178 Berlin, Germany"), texts(place));
        place.performClick();
        // The fields fill only after the place's details arrive; the zip is awaited and the others
        // are read afterwards.
        waitFor(() -> "10178".equals(form.zipText.getText().toString()));
        assertEquals("Alexanderplatz 1", form.address1Text.getText().toString());
        assertEquals("Berlin", form.cityText.getText().toString());
        assertEquals("Germany", form.countryText.getText().toString());
        form.firstNameText.setText("Ute");
        form.lastNameText.setText("Place");
        form.phoneEdit.setText("+4930123456");
        send(book, form, 1);
        assertEquals("Alexanderplatz 1, 10178 Berlin, Germany", address(book, 0));

        CommonShippingFragment edit = form(book, row(book, 0).findViewById(R.id.editIv));
        assertEquals("Germany", edit.countryText.getText().toString());
        assertEquals("DE", edit.countryCodePicker.getSelectedCountryNameCode());
        // a country whose province is typed, picked after one whose province is picked from a list: it can be typed
        edit.countryCodePicker.setCountryForNameCode("US");
        edit.countryCodePicker.setCountryForNameCode("TR");
        assertTrue(edit.provinceText.isShown());
        assertTrue("the province can be typed", edit.provinceText.isFocusableInTouchMode());
        // moved to Oslo, it opens again as Norway
        edit.countryCodePicker.setCountryForNameCode("NO");
        edit.cityText.setText("Oslo");
        // The zip keeps its leading 0 because it is text: 0150.
        edit.zipText.setText("0150");
        send(book, edit, 1);
        assertEquals("Alexanderplatz 1, 0150 Oslo, Norway", address(book, 0));
        // Reopened, the country name is read back from the saved address.
        assertEquals("Norway", form(book, row(book, 0).findViewById(R.id.editIv)).countryText.getText().toString());
    }

    /** The address form that a tap on the view opens. */
    private static CommonShippingFragment form(CommonChooseAdressActivity book, View view) {
        // The tap starts the checkout screen, whose shipping fragment is the address form.
        return AccountScreens.tap(book, view, CommonCheckoutActivity.class).shippingFragment;
    }

    /** The form opened by the view, filled with a US address in Illinois (its state picked from the list). */
    private static CommonShippingFragment fill(CommonChooseAdressActivity book, View view, String street, String phone) {
        CommonShippingFragment form = form(book, view);
        // a new address's form opens empty, not with the shipping address that the last save kept
        assertEquals("", form.address1Text.getText().toString());
        // The country is set before the province is opened, so the list offered is the US states.
        form.countryCodePicker.setCountryForNameCode("US");
        form.firstNameText.setText("Sam");
        form.lastNameText.setText("New");
        form.address1Text.setText(street);
        form.cityText.setText("Springfield");
        form.zipText.setText("62701");
        form.phoneEdit.setText(phone);
        form.provinceText.performClick();
        RecyclerView states = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        states.measure(0, 0);
        // The list is laid out 100000 pixels tall so that every state is a child and Illinois can
        // be found by its text.
        states.layout(0, 0, 1000, 100000);
        ((View) find(states, "Illinois").getParent()).performClick();
        assertEquals("Illinois", form.provinceText.getText().toString());
        return form;
    }

    /** The form sent; back in the book, its list read again with the given number of addresses. */
    private static void send(CommonChooseAdressActivity book, CommonShippingFragment form, int count) {
        form.continueButton.performClick();
        // The form's screen finishes only after an accepted save.
        waitFor(form.requireActivity()::isFinishing);
        AccountScreens.backTo(book);
        // The book reloads on return; the progress bar gone and the count reached together mean
        // the new list is showing, not the old one.
        waitFor(() -> book.progressBar.getVisibility() == View.GONE && book.addressRecycler.getAdapter().getItemCount() == count);
    }

    private static View row(CommonChooseAdressActivity book, int position) {
        return ListSteps.row(book.addressRecycler, position).itemView;
    }

    private static String address(CommonChooseAdressActivity book, int position) {
        return ((TextView) row(book, position).findViewById(R.id.addressTextTv)).getText().toString();
    }

    private static String label(CommonChooseAdressActivity book, int position) {
        return ((TextView) row(book, position).findViewById(R.id.defaultAddressTv)).getText().toString();
    }
}
