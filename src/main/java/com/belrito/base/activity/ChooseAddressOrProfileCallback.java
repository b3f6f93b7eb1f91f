/*
 * Handles results by kind and builds one GraphQL mutation. For kind 0 the owner is a
 * CommonChooseAdressActivity: a successful customer result is stored, then a query carrying the
 * activity's access token goes through the application's graph client, and an
 * AddressPickerCallback awaits the reply. Any other kind posts a success or failure task for a
 * CommonEditProfileFragment to its UI thread. The b method instead treats the owner as the
 * mutation input.
 */
package com.belrito.base.activity;

import androidx.fragment.app.Fragment;

import com.belrito.BelritoApplication;
import com.belrito.base.fragment.CommonEditProfileFragment;
import com.belrito.base.service.GraphQueryCallback;
import com.belrito.base.service.ResultCallback;
import com.belrito.base.util.CommonFunctions;

import java.util.Iterator;
import java.util.List;

public final class ChooseAddressOrProfileCallback implements ResultCallback, v9.o_2.u7_2 {
    public final int kind;
    public final Object owner;

    public ChooseAddressOrProfileCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success, Object[] objects) {
        switch (kind) {
            case 0:
                {
                    CommonChooseAdressActivity activity = (CommonChooseAdressActivity) owner;
                    if (success && objects != null) {
                        // objects[0] must hold the customer, which becomes both the activity's and
                        // the application's current customer.
                        v9.o_2.d6_2 customer = (v9.o_2.d6_2) objects[0];
                        activity.customer = customer;
                        BelritoApplication.instance.customer = customer;
                        activity.customerId = customer.getId();
                        String accessToken = activity.accessToken;
                        AddressPickerCallback callback = new AddressPickerCallback(activity);
                        List<y9.c_2> directives = CommonFunctions.getQueryDirectives();
                        // Builds the GraphQL query text by hand, directives first
                        StringBuilder builder = new StringBuilder("query");
                        Iterator iterator = directives.iterator();
                        while (iterator.hasNext()) {
                            builder.append(" " + ((y9.c_2) iterator.next()).toString());
                        }
                        builder.append(" {");
                        v9.o_2.ha_2 query = new v9.o_2.ha_2(builder);
                        query.d(accessToken, j4.a_2.j);
                        // The closing brace goes on only after query.d has run, so anything that
                        // call writes to the shared builder lands between the opening " {" and it.
                        builder.append('}');
                        v9.l_2 call = BelritoApplication.instance.getGraphClient().c(query);
                        GraphQueryCallback graphCallback = new GraphQueryCallback(query, callback);
                        ((w9.f_2) call).c(graphCallback);
                    } else {
                        String source = activity.source;
                        // Only a source of exactly "MY_ACCOUNT" takes the account-error task; a
                        // null or any other source takes the generic failure path.
                        if (source != null && source.equals("MY_ACCOUNT")) {
                            activity.runOnUiThread(new CommonChooseAdressActivity.AccountErrorTask(activity));
                        } else {
                            activity.handleFailure();
                        }
                    }
                    return;
                }
            default:
                {
                    Fragment fragment = (CommonEditProfileFragment) owner;
                    if (success) {
                        fragment.requireActivity().runOnUiThread(new androidx.appcompat.app.b_2(fragment, 3));
                    } else {
                        fragment.requireActivity().runOnUiThread(new r1.a_2(fragment, objects, 2));
                    }
                    return;
                }
        }
    }

    @Override
    public void b(v9.o_2.t7_2 mutation) {
        v9.o_2.n3_2 input = (v9.o_2.n3_2) owner;
        mutation.b("customerAccessTokenCreate");
        mutation.a.append("(input:");
        // inputBuilder and, further down, fieldsBuilder are the same StringBuilder as mutation.a,
        // so every append here extends one string.
        StringBuilder inputBuilder = mutation.a;
        inputBuilder.append('{');
        inputBuilder.append("");
        inputBuilder.append("email:");
        // The helper gets input.a along with a comma and the "password:" label, after which
        // input.h's text goes to the next helper.
        com.appsflyer.internal.h_2.a(input.a, inputBuilder, ",", "password:");
        y9.g_2.a(inputBuilder, input.h.toString());
        inputBuilder.append('}');
        mutation.a.append(')');
        mutation.a.append('{');
        StringBuilder fieldsBuilder = mutation.a;
        // The arguments passed to these three helpers spell the requested fields in order:
        // customerAccessToken with accessToken and expiresAt, then customerUserErrors with field
        // and message; the last two braces close that group and the selection.
        androidx.constraintlayout.core.state.l_2.c(fieldsBuilder, "customerAccessToken", '{', "accessToken", ',');
        o1.v_2.b(fieldsBuilder, "expiresAt", '}', ',', "customerUserErrors");
        androidx.constraintlayout.core.state.j_2.a(fieldsBuilder, '{', "field", ',', "message");
        fieldsBuilder.append('}');
        mutation.a.append('}');
    }
}
