package com.belrito.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.belrito.BelritoApplication;
import com.belrito.base.R;
import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.activity.CheckoutClickListener;
import com.belrito.base.activity.CommonCheckoutActivity;
import com.belrito.base.activity.DialogActionRunnable;
import com.belrito.base.activity.ShippingAddressCallback;
import com.belrito.base.activity.UiActionRunnable;
import com.belrito.base.model.CountryAddressFormat;
import com.belrito.base.model.Person;
import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ResponseCallback;
import com.belrito.base.util.RealmQueries;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.hbb20.CountryCodePicker;
import com.shopify.buy3.Storefront;

import app.callbacks.CallbackAdapter;
import app.fragment.callbacks.ShippingClickListener;
import app.fragment.callbacks.ShippingPlacesHolder;
import app.fragment.callbacks.ShippingServiceCallback;
import app.fragment.callbacks.WarningDialogRunnable;
import app.listeners.PlaceArrayAdapter;
import fields.FormField;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import io.realm.Realm;

/**
 * The shipping step of the native checkout (in CommonCheckoutActivity): the buyer's e-mail and delivery address.
 * Continuing gives them to the cart (cartBuyerIdentityUpdate) and opens the cart's checkout. The form's mode (extra
 * "from": addressCreate, addressEdit, else the checkout) is kept in addressForm.
 */
public class CommonShippingFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public static final int REQUEST_CODE = 900;

    public CommonCheckoutActivity checkoutActivity;
    public Storefront.CustomerNode shippingAddress;
    public final AddressForm addressForm = new AddressForm();
    public boolean shouldRegister;
    public View continueButton;
    public RelativeLayout progressLayout;
    /** The form's fields, under each name their callers use. */
    public EditText emailEdit;
    public EditText firstNameText;
    public EditText nameEdit;
    public EditText lastNameText;
    public EditText companyText;
    public EditText companyEdit;
    public EditText address1Text;
    public EditText addressLine1Edit;
    public EditText address2Text;
    public EditText addressLine2Edit;
    public EditText cityText;
    public EditText cityEdit;
    public EditText provinceText;
    public EditText provinceEditText;
    /** The province field under the name the province picker's answer (DialogTextRunnable) fills. */
    public EditText selectionText;
    public EditText zipText;
    public EditText zipEdit;
    public EditText phoneEdit;
    public TextView countryText;
    public TextView countryNameView;
    public String countryCode;
    public String countryName;

    /** The form's mode: "addressCreate", "addressEdit" or the checkout's shipping step. */
    public static class AddressForm {
        public String mode = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_shipping, container, false);
        // This fragment must live in CommonCheckoutActivity; any other host throws a
        // ClassCastException here.
        checkoutActivity = (CommonCheckoutActivity) getActivity();
        // Without a "from" argument, mode stays "", which makes the form the checkout's shipping
        // step.
        if (getArguments() != null && getArguments().getString("from") != null) {
            addressForm.mode = getArguments().getString("from");
        }
        emailEdit = view.findViewById(R.id.emailEt);
        firstNameText = view.findViewById(R.id.firstNameEt);
        // Each alias is assigned right after its field, so both names hold one view, and text set
        // through either name lands in the same field.
        nameEdit = firstNameText;
        lastNameText = view.findViewById(R.id.lastNameEt);
        companyText = view.findViewById(R.id.companyEt);
        companyEdit = companyText;
        address1Text = view.findViewById(R.id.address1Et);
        addressLine1Edit = address1Text;
        address2Text = view.findViewById(R.id.address2Et);
        addressLine2Edit = address2Text;
        cityText = view.findViewById(R.id.cityEt);
        cityEdit = cityText;
        provinceText = view.findViewById(R.id.provinceEt);
        provinceEditText = provinceText;
        selectionText = provinceText;
        zipText = view.findViewById(R.id.zipEt);
        zipEdit = zipText;
        phoneEdit = view.findViewById(R.id.phoneEt);
        countryText = view.findViewById(R.id.countryTv);
        countryNameView = countryText;
        progressLayout = view.findViewById(R.id.progressLayout);
        continueButton = view.findViewById(R.id.continueBtn);
        continueButton.setOnClickListener(new CheckoutClickListener(this, 3));
        // reload must run first: it gives countryCode the default that setUpAddressForm needs for
        // the country name, the picker and the format. An edited address then overwrites the
        // fields reload filled.
        reload();
        setUpAddressForm(view);
        return view;
    }

    public Context getHostContext() {
        return getContext();
    }

    public Context getSafeContext() {
        return getActivity() != null ? getActivity() : BelritoApplication.instance;
    }

    public BelritoBaseActivity baseActivity() {
        return getBaseActivity();
    }

    /** Fills the form: the buyer's e-mail, the kept shipping address (a new address's form opens empty), the buyer's country's code. */
    public void reload() {
        Person person = RealmQueries.getPerson(Realm.getDefaultInstance());
        // The e-mail comes from the stored person, else from the saved "email" preference, else it
        // is empty.
        String email = person != null && !TextUtils.isEmpty(person.getEmail()) ? person.getEmail()
                : BelritoApplication.instance.sharedPreferences.getString("email", "");
        emailEdit.setText(email);
        // The fragment's own shippingAddress wins over the app-wide one.
        Storefront.CustomerNode address = shippingAddress != null ? shippingAddress : BelritoApplication.instance.shippingAddress;
        if (address != null && !"addressCreate".equals(addressForm.mode)) {
            firstNameText.setText(address.y());
            lastNameText.setText(address.z());
            companyText.setText(address.v());
            address1Text.setText(address.s());
            address2Text.setText(address.t());
            cityText.setText(address.u());
            provinceText.setText(address.A());
            zipText.setText(address.B());
        }
        // The code is only set when empty, so a country chosen earlier survives a reload. A stored
        // "de" becomes "DE"; with no stored country it is "US".
        if (TextUtils.isEmpty(countryCode)) {
            com.belrito.base.model.AddressInfo info = BelritoApplication.instance.getSelectedAddressInfo();
            countryCode = info != null && !TextUtils.isEmpty(info.getCountry()) ? info.getCountry().toUpperCase(Locale.ROOT) : "US";
        }
    }

    /** A place chosen in the address search: its text becomes the first address line. */
    public void onAddressSelected(String address) {
        address1Text.setText(address);
    }

    /** Gives the cart the buyer's e-mail and address, then opens its checkout. */
    public void completeShipping() {
        // In the address form, saveAddressForm handles the tap and returns true, so the cart path
        // below runs only in the checkout step.
        if (saveAddressForm()) return;
        // Company, second line, province and phone are not required here. An empty required field
        // shows the alert and sends nothing.
        String[] required = {text(emailEdit), text(firstNameText), text(lastNameText), text(address1Text), text(cityText), text(zipText)};
        for (String value : required) {
            if (value.isEmpty()) {
                new UiActionRunnable(this, 2).run();
                return;
            }
        }
        // LinkedHashMap keeps the keys in insertion order. The country is taken from countryCode,
        // not from the country text.
        Map<String, String> address = new LinkedHashMap<>();
        address.put("firstName", text(firstNameText));
        address.put("lastName", text(lastNameText));
        address.put("company", text(companyText));
        address.put("address1", text(address1Text));
        address.put("address2", text(address2Text));
        address.put("city", text(cityText));
        address.put("province", text(provinceText));
        address.put("zip", text(zipText));
        address.put("country", countryCode);
        address.put("phone", text(phoneEdit));
        // The spinner is hidden whatever the answer is. The button is re-enabled only in the
        // success branch.
        continueButton.setEnabled(false);
        progressLayout.setVisibility(View.VISIBLE);
        CategoryService.updateBuyerAddress(text(emailEdit), countryCode, address, new ResponseCallback() {
            @Override
            public void onResponse(boolean success, Object... results) {
                // An answer that arrives after the fragment has left its activity is dropped.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {
                    progressLayout.setVisibility(View.GONE);
                    if (success) {
                        continueButton.setEnabled(true);
                        checkoutActivity.openWebCheckout(((Storefront.Cart) results[0]).getCheckoutUrl());
                    } else {
                        new WarningDialogRunnable(CommonShippingFragment.this, results, 1).run();
                    }
                });
            }
        });
    }

    /**
     * Trimming makes a field of only spaces count as empty: "  " gives "".
     */
    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    // --- address ---

    public AutoCompleteTextView addressAutoComplete;
    public EditText cityInput;
    public EditText zipCodeInput;
    public CountryCodePicker countryCodePicker;
    public CountryCodePicker countryPicker;
    /** The address being edited (mode addressEdit: the screen's "address" extra). */
    public v9.o_2.d6_2 editedAddress;
    public CountryAddressFormat addressFormat;
    public PlacesClient placesClient;

    /** The address form's own views, the edited address, the country picker and the country's format. */
    public void setUpAddressForm(View view) {
        // The first address line's view must be an AutoCompleteTextView in the layout, or this
        // cast throws.
        addressAutoComplete = (AutoCompleteTextView) address1Text;
        cityInput = cityText;
        zipCodeInput = zipText;
        countryCodePicker = view.findViewById(R.id.countryCodePicker);
        countryPicker = countryCodePicker;
        // getSafeContext falls back to the application when the fragment has no activity.
        placesClient = Places.createClient(getSafeContext());
        // the street field suggests places; a picked one fills the form (PlaceSelectListener, PlaceResultHandler)
        addressAutoComplete.setAdapter(new PlaceArrayAdapter(getActivity(), getSafeContext(), R.layout.item_place, placesClient,
                new ShippingPlacesHolder(this, placesClient)));
        if (isAddressForm()) {
            emailEdit.setVisibility(View.GONE);
            // The edited address is read from the activity's intent, while the mode comes from the
            // fragment's arguments.
            Object address = getActivity().getIntent().getSerializableExtra("address");
            // A missing or different-typed extra leaves editedAddress null, so saving then creates
            // a new address instead of updating one.
            if ("addressEdit".equals(addressForm.mode) && address instanceof v9.o_2.d6_2) {
                editedAddress = (v9.o_2.d6_2) address;
                firstNameText.setText(editedAddress.y());
                lastNameText.setText(editedAddress.z());
                companyText.setText(editedAddress.v());
                address1Text.setText(editedAddress.s());
                address2Text.setText(editedAddress.t());
                cityText.setText(editedAddress.u());
                provinceText.setText(editedAddress.A());
                zipText.setText(editedAddress.B());
                phoneEdit.setText(editedAddress.getPhone());
                // When this returns null, countryCode keeps the value reload gave it.
                if (editedAddress.x() != null) countryCode = editedAddress.x().toString();
            }
        }
        // Locale("", "FR").getDisplayCountry() gives the country's name in the default locale. A
        // code with no known name comes back as the code itself.
        countryName = new Locale("", countryCode).getDisplayCountry();
        countryText.setText(countryName);
        countryCodePicker.setDefaultCountryUsingNameCode(countryCode);
        // Resetting to the default just set makes the picker show the form's country now.
        countryCodePicker.resetToDefaultCountry();
        countryCodePicker.setOnCountryChangeListener(new ShippingAddressCallback(this));
        applyAddressFormat(new CountryAddressFormat(getSafeContext(), countryCode));
    }

    /** applyAddressFormat, under the name the saved shipping form's restore calls. */
    public void setCountryAddressFormat(CountryAddressFormat format) {
        applyAddressFormat(format);
    }

    /** Shows the country's fields: the zip and province titles, the province only where the country has one. */
    public void applyAddressFormat(CountryAddressFormat format) {
        addressFormat = format;
        if (format.zipLabel != null) zipText.setHint(format.zipLabel);
        provinceText.setVisibility(format.provinceRequired ? View.VISIBLE : View.GONE);
        // A hidden province is cleared so a value typed for another country is not sent.
        if (!format.provinceRequired) provinceText.setText("");
        if (format.provinceLabel != null) provinceText.setHint(format.provinceLabel);
        // When the country has a province list, the field cannot be typed into and a tap opens the
        // picker. Otherwise it is typed freely.
        boolean picked = format.provinces != null;
        provinceText.setFocusable(!picked);
        provinceText.setFocusableInTouchMode(!picked);
        provinceText.setOnClickListener(picked ? new ShippingClickListener(this, format, 0) : null);
    }

    public boolean isAddressForm() {
        return "addressCreate".equals(addressForm.mode) || "addressEdit".equals(addressForm.mode);
    }

    /** The first field the address form needs and lacks (the store's rules and the country's), or null. */
    public EditText missingAddressField() {
        // The store's first-name and phone rules apply only when a checkout config is stored; a
        // requirement of 1 makes the field required.
        boolean rules = RealmQueries.getCheckoutConfig(Realm.getDefaultInstance()) != null;
        if (rules && CountryAddressFormat.getFirstNameRequirement() == 1 && text(firstNameText).isEmpty()) return firstNameText;
        // The last name, first line and city are always required. Fields are checked in this
        // order, and the first empty one is returned.
        EditText[] always = {lastNameText, address1Text, cityText};
        for (EditText field : always) if (text(field).isEmpty()) return field;
        if (addressFormat != null && addressFormat.provinceRequired && text(provinceText).isEmpty()) return provinceText;
        if (addressFormat != null && addressFormat.zipRequired && text(zipText).isEmpty()) return zipText;
        if (rules && CountryAddressFormat.getPhoneRequirement() == 1 && text(phoneEdit).isEmpty()) return phoneEdit;
        return null;
    }

    /**
     * In the address form (create or edit) saves the address to the customer's address book (customerAddressCreate
     * or customerAddressUpdate); false elsewhere (the checkout's shipping step).
     */
    public boolean saveAddressForm() {
        if (!isAddressForm()) return false;
        EditText missing = missingAddressField();
        if (missing != null) {
            // a missing last name has its own warning (DialogActionRunnable), any other field the "please fill" alert
            if (missing == lastNameText) {
                new DialogActionRunnable(this, 2).run();
            } else {
                new UiActionRunnable(this, 2).run();
            }
            // A missing field also returns true, so completeShipping stops either way.
            return true;
        }
        Storefront.ShippingFormData data = new Storefront.ShippingFormData();
        data.firstName = FormField.of(text(firstNameText));
        data.lastName = FormField.of(text(lastNameText));
        data.company = FormField.of(text(companyText));
        data.addressLine1 = FormField.of(text(address1Text));
        data.addressLine2 = FormField.of(text(address2Text));
        data.city = FormField.of(text(cityText));
        data.province = FormField.of(text(provinceText));
        data.zip = FormField.of(text(zipText));
        data.countryCode = FormField.of(countryCode);
        data.phone = FormField.of(text(phoneEdit));
        progressLayout.setVisibility(View.VISIBLE);
        // the answer, with the signed-in customer, goes to AddressSaveRunnable (an edit) or CheckoutRunnable (a new address)
        Person person = RealmQueries.getPerson(Realm.getDefaultInstance());
        // A non-null editedAddress chooses the update, with that address's id. Otherwise a new
        // address is created.
        if (editedAddress != null) {
            CategoryService.mutateAddress("customerAddressUpdate", editedAddress.getId().toString(), data, new CallbackAdapter(this, person));
        } else {
            CategoryService.mutateAddress("customerAddressCreate", null, data, new ShippingServiceCallback(this, person));
        }
        // true means the tap was handled, not that the address is saved; the answer comes later to
        // the callback.
        return true;
    }

    // --- the continue button's steps by the form's mode (CheckoutClickListener, kind 3) ---

    /** Saves the form under the mode: in the address form to the address book, else onto the cart (completeShipping). */
    public void saveAddress(String mode) {
        // The mode is overwritten for good, not only for this call.
        addressForm.mode = mode;
        completeShipping();
    }

    /** A guest's address goes onto the cart, whatever the form's mode: a guest has no address book. */
    public void createCheckoutAddress() {
        String mode = addressForm.mode;
        // Clearing the mode makes saveAddressForm return false, so the cart path runs. The mode is
        // restored once completeShipping returns, before the cart's answer arrives.
        addressForm.mode = "";
        completeShipping();
        addressForm.mode = mode;
    }

    /** A guest's changed address replaces the cart's the same way. */
    public void updateCheckoutAddress() {
        createCheckoutAddress();
    }

    /**
     * A signed-in customer's new address: the form's address created in the address book (customerAddressCreate), the
     * step of the address form's "addressCreate" and of a checkout whose buyer has no address yet.
     */
    public void openAddressForm() {
        saveAddress("addressCreate");
    }

    /**
     * The step of a buyer who asked to register: the form has no password to sign up with (nothing sets
     * shouldRegister), so the address is saved as saveAddress does.
     */
    public void registerAndSave(String mode) {
        // The mode decides the path: an address-form mode saves to the address book, any other
        // goes onto the cart.
        saveAddress(mode);
    }
}
