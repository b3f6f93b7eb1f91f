package com.belrito.base.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belrito.R;
import com.belrito.base.activity.ClickActionListener;
import com.belrito.base.model.Person;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.RealmQueries;

import java.util.Locale;

import com.hbb20.CountryCodePicker;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;
import io.realm.Realm;

/** The customer's first and last name and phone, saved to the Storefront customer (customerUpdate). */
public class CommonEditProfileFragment extends BaseFragment {
    public View focusView;
    public EditText firstNameEdit;
    public EditText lastNameEdit;
    public EditText phoneEdit;
    public TextView firstNameTitle;
    public TextView lastNameTitle;
    public View firstNameDivider;
    public View lastNameDivider;
    /** The phone number's country prefix ("+49"): the code of the picker's country. */
    public String phonePrefix = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_edit_profile, container, false);
        focusView = view.findViewById(R.id.focusView);
        firstNameEdit = view.findViewById(R.id.firstNameEdit);
        lastNameEdit = view.findViewById(R.id.lastNameEdit);
        phoneEdit = view.findViewById(R.id.phoneEdit);
        firstNameTitle = view.findViewById(R.id.firstNameTitle);
        lastNameTitle = view.findViewById(R.id.lastNameTitle);
        firstNameDivider = view.findViewById(R.id.firstNameDivider);
        lastNameDivider = view.findViewById(R.id.lastNameDivider);
        countryCodePicker = view.findViewById(R.id.countryCodePicker);
        countryCodeText = view.findViewById(R.id.countryCodeText);
        // Until a saved number says otherwise, phonePrefix holds the picker's default country
        // code.
        phonePrefix = countryCodePicker.getSelectedCountryCodeWithPlus();
        // With no stored user, the fields stay empty and phonePrefix keeps the default code.
        Person person = RealmQueries.getUser(Realm.getDefaultInstance());
        if (person != null) {
            firstNameEdit.setText(person.getFirstName());
            lastNameEdit.setText(person.getLastName());
            phoneEdit.setText(person.getPhone());
            // The field is filled before showPhoneCountry, so refreshPhoneField can strip the code
            // from it. For example, "+491512345" leaves "1512345" in the field and "+49" as the
            // prefix.
            showPhoneCountry(person.getPhone());
        }
        countryCodePicker.setOnCountryChangeListener(new com.belrito.base.activity.AddressPickerCallback(this));
        view.findViewById(R.id.saveButton).setOnClickListener(new ClickActionListener(this, 3));
        return view;
    }

    /** The number as typed, without spaces, dashes or brackets. */
    public String formatPhoneNumber(String phone) {
        // Removes whitespace, hyphens and brackets, and keeps "+". For example, "(030) 123-45"
        // becomes "03012345".
        return phone.replaceAll("[\\s\\-()]", "");
    }

    /**
     * The answer of the save button's customerUpdate (ClickActionListener 3, through ChooseAddressOrProfileCallback 1):
     * saved, the stored customer takes the names and phone sent and the screen closes after the message; else the error.
     */
    public void onSaved(boolean success, Object[] results) {
        // The button title is upper-cased with the device's default locale.
        String ok = getString(R.string.button_title_ok).toUpperCase(Locale.getDefault());
        if (success) {
            Realm realm = Realm.getDefaultInstance();
            Person person = RealmQueries.getUser(realm);
            String phone = phoneEdit.getText().toString();
            // Both names and the phone are written in one Realm transaction.
            realm.beginTransaction();
            person.setFirstName(firstNameEdit.getText().toString());
            person.setLastName(lastNameEdit.getText().toString());
            // An empty field stores null, not the bare prefix. Otherwise "+49" and "151 234" are
            // stored as "+49151234".
            person.setPhone(TextUtils.isEmpty(phone) ? null : phonePrefix + formatPhoneNumber(phone));
            realm.copyToRealmOrUpdate(person);
            realm.commitTransaction();
            new AlertDialogBuilder(getContext()).showMessage(getString(R.string.account_profile_saved), ok, () -> {
                // The fragment may be detached by the time OK is pressed, so the activity is
                // checked before it is given RESULT_OK and finished.
                if (getActivity() != null) {
                    getActivity().setResult(android.app.Activity.RESULT_OK);
                    getActivity().finish();
                }
            }, false);
        } else {
            // The answer's first result is shown only when it is a String. Otherwise the generic
            // error text is used.
            String message = results != null && results.length > 0 && results[0] instanceof String ? (String) results[0] : getString(R.string.ann_error_has_occured);
            new AlertDialogBuilder(getContext()).showMessage(message, ok, null, false);
        }
    }

    // --- account ---
    /** The phone's country (AddressPickerCallback puts its code, "+49", into phonePrefix and countryCodeText). */
    public CountryCodePicker countryCodePicker;
    public TextView countryCodeText;

    /** The saved number's country ("+49...") in the picker, its code in phonePrefix and countryCodeText, the rest in the field. */
    void showPhoneCountry(String phone) {
        // Only international numbers ("+" first) are handed to the picker. Other numbers stay as
        // typed, and the prefix stays the default.
        if (TextUtils.isEmpty(phone) || !phone.startsWith("+")) return;
        countryCodePicker.setFullNumber(phone);
        phonePrefix = countryCodePicker.getSelectedCountryCodeWithPlus();
        countryCodeText.setText(phonePrefix);
        refreshPhoneField();
    }

    /** A country was picked: a typed number that starts with its code keeps only the rest. */
    public void refreshPhoneField() {
        String phone = formatPhoneNumber(phoneEdit.getText().toString());
        // An empty prefix leaves the field alone. A number that does not start with the prefix
        // keeps its text unchanged, spaces and all.
        if (!TextUtils.isEmpty(phonePrefix) && phone.startsWith(phonePrefix)) {
            phoneEdit.setText(phone.substring(phonePrefix.length()));
        }
    }

    /** An example number of the country (ISO code "DE"), as written there; empty when there is none. */
    public String getPhoneHint(String countryNameCode) {
        PhoneNumberUtil util = PhoneNumberUtil.createInstance(requireContext());
        // Null when the region code is unknown or has no mobile example, which gives the empty
        // hint.
        Phonenumber.PhoneNumber example = util.getExampleNumberForType(countryNameCode, PhoneNumberUtil.PhoneNumberType.MOBILE);
        return example == null ? "" : util.format(example, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
    }

    // --- store ---

    /** The profile form's submit (MultiActionClickListener3 3): the save button's save. */
    public final Presenter presenter = new Presenter();

    public class Presenter {
        public void submit(Object unused) {
            // Submitting goes through the button's own click, so ClickActionListener 3 runs the
            // save in both cases. requireView throws once the view is gone.
            requireView().findViewById(R.id.saveButton).performClick();
        }
    }
}
