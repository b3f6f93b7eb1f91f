/*
 * Builds customer event properties from a checkout customer node. The email comes from the stored
 * person or from saved preferences, and every other field comes from the node. A null node leaves
 * all fields null.
 */
package app.payload;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.belrito.BelritoApplication;
import com.belrito.base.model.Person;
import com.belrito.base.util.RealmQueries;

import io.realm.Realm;

import api.OrderModels;

public class CustomerPayload extends BasePayload {
    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("address1")
    private String address1;

    @SerializedName("address2")
    private String address2;

    @SerializedName("company")
    private String company;

    @SerializedName("city")
    private String city;

    @SerializedName("zip")
    private String zip;

    @SerializedName("region")
    private String region;

    @SerializedName("country")
    private String country;

    public CustomerPayload(OrderModels.CustomerNode customerNode) {
        if (customerNode != null) {
            Person person = RealmQueries.getPerson(Realm.getDefaultInstance());
            // Guest mode, a missing stored person, or a person without an email all fall back to
            // the saved preference email; otherwise the stored person's email is used.
            if (BelritoApplication.instance.guestMode || person == null || TextUtils.isEmpty(person.getEmail())) {
                // An empty saved email is not copied, so email stays null rather than empty.
                if (!BelritoApplication.instance.preferences.getString("email", "").equals("")) {
                    this.email = BelritoApplication.instance.preferences.getString("email", "");
                }
            } else {
                this.email = person.getEmail();
            }

            // First and last names are read through the node's generic getter and cast to String,
            // unlike the other fields, which have typed getters.
            firstName = (String) customerNode.get("firstName");
            lastName = (String) customerNode.get("lastName");
            phoneNumber = customerNode.getPhone();
            address1 = customerNode.getAddress1();
            address2 = customerNode.getAddress2();
            company = customerNode.getCompany();
            city = customerNode.getCity();
            zip = customerNode.getZip();
            region = customerNode.getRegion();
            country = customerNode.getCountry();
        }
    }
}
