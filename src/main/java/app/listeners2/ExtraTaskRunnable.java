/*
 * Packs one of four actions that need both a target and an argument into a Runnable, picked by the
 * int type in run. The largest branch copies a customer record into a shipping form: each field is
 * written only when its value is non-null, so missing values leave what the form already shows.
 * The country step also sets the static Constants.DEFAULT_TEXT, which outlives this fragment.
 */
package app.listeners2;

import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.model.Constants;
import com.belrito.base.model.CountryAddressFormat;
import com.uxcam.internals.fn;

import app.listeners2.u_2;
import app.listeners2.y_2;

/**
 * Runs one of several small actions on the target with an argument, chosen by the type.
 */
public final class ExtraTaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    /**
     * Cast in run according to type, like target; the class it must have differs per branch.
     */
    public final Object argument;

    public ExtraTaskRunnable(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        int kind = this.type;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (kind) {
            case 0:
                ((y_2.b_2) obj2).b((u_2) obj);
                return;
            case 1:
                x4.p_2.a_2 dispatcher = (x4.p_2.a_2) obj2;
                x4.q_2 event = (x4.q_2) obj;
                // The event is passed to the listener held in the dispatcher's b field.
                x4.p_2 listener = dispatcher.b;
                int ignored = w4.e0_2.a;
                listener.a(event);
                return;
            case 2:
                CommonShippingFragment commonShippingFragment = (CommonShippingFragment) obj2;
                v9.o_2.d6_2 customerNode = (v9.o_2.d6_2) obj;
                int unusedCode = CommonShippingFragment.REQUEST_CODE;
                if (customerNode.v() != null) {
                    commonShippingFragment.companyText.setText(customerNode.v());
                }
                if (customerNode.s() != null) {
                    commonShippingFragment.address1Text.setText(customerNode.s());
                }
                if (customerNode.t() != null) {
                    commonShippingFragment.address2Text.setText(customerNode.t());
                }
                if (customerNode.u() != null) {
                    commonShippingFragment.cityText.setText(customerNode.u());
                }
                if (customerNode.w() != null) {
                    String charSequence = customerNode.x().toString();
                    commonShippingFragment.countryCode = charSequence;
                    Constants.DEFAULT_TEXT = charSequence;
                    // The picker's default must be set before its name is read on the next line,
                    // or the previous country's name would be shown.
                    commonShippingFragment.countryPicker.setDefaultCountryUsingNameCode(charSequence);
                    commonShippingFragment.countryName = commonShippingFragment.countryPicker.getDefaultCountryName();
                    // Only the copy passed to CountryAddressFormat has a dotted capital İ mapped
                    // to plain I; countryCode keeps the original.
                    commonShippingFragment.applyAddressFormat(new CountryAddressFormat(commonShippingFragment.getContext(), commonShippingFragment.countryCode.replace("İ", "I")));
                    commonShippingFragment.countryText.setText(commonShippingFragment.countryName);
                }
                if (customerNode.B() != null) {
                    commonShippingFragment.zipText.setText(customerNode.B());
                }
                if (customerNode.y() != null) {
                    // The first-name field changes its input type before the text is set, and only
                    // when a first name is present.
                    commonShippingFragment.firstNameText.setInputType(8192);
                    commonShippingFragment.firstNameText.setText(customerNode.y());
                }
                if (customerNode.A() != null) {
                    commonShippingFragment.provinceText.setText(customerNode.A());
                }
                if (customerNode.z() != null) {
                    commonShippingFragment.lastNameText.setText(customerNode.z());
                    return;
                }
                return;
            default:
                // Any type other than 0 to 2 hands the target and the argument, cast to String, to
                // fn.d.
                fn.d((fn) obj2, (String) obj);
                return;
        }
    }
}
