/*
 * Identity for a tracking profile: the stored person's email when there is one, and one
 * device-based id used as both the external and the anonymous id.
 */
package app.payload;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.belrito.base.model.Person;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;

import io.realm.Realm;

public class ProfileIdentity {
    @SerializedName("anonymous_id")
    private String anonymousId;

    @SerializedName("external_id")
    public String externalId;

    @SerializedName("email")
    public String email;

    public ProfileIdentity() {
        Person person = RealmQueries.getPerson(Realm.getDefaultInstance());
        if (person != null && !TextUtils.isEmpty(person.getEmail())) {
            email = person.getEmail();
        }
        // Both ids are the same string, "Android:" followed by the device id.
        externalId = "Android:" + CommonFunctions.getDeviceId();
        anonymousId = "Android:" + CommonFunctions.getDeviceId();
    }
}
