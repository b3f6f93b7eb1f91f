package com.belrito.base.activity;

import com.belrito.BelritoApplication;
import com.shopify.buy3.Storefront;

import java.util.ArrayList;

import graph.Schema;

/**
 * The signed-in customer was read (results[0]: the query's data, or the customer itself): the address screen
 * keeps it, picks the default address when none is picked yet and shows the addresses; without a customer the
 * screen's failure state.
 */
public final class AddressResultTask implements Runnable {
    public final CommonChooseAdressActivity activity;
    public final Object[] results;
    public final int kind;

    public AddressResultTask(CommonChooseAdressActivity activity, Object[] results, int kind) {
        this.activity = activity;
        this.results = results;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object data = results[0];
        // The result is either the query root or the customer itself. Any other type fails this
        // cast with ClassCastException.
        Storefront.Customer found = data instanceof Storefront.QueryRoot ? ((Storefront.QueryRoot) data).getCustomer() : (Storefront.Customer) data;
        if (found == null) {
            activity.handleFailure();
            return;
        }
        // The customer is kept both on the screen and app-wide before the list is built.
        activity.customer = found;
        BelritoApplication.instance.customer = found;
        activity.customerId = found.getId();
        ArrayList<Schema.Address> addresses = new ArrayList<>();
        if (found.getAddresses() != null) {
            // A customer without an addresses connection yields an empty list, which is still
            // passed on.
            for (Storefront.MailingAddressEdge edge : found.getAddresses().getEdges()) addresses.add(edge.getNode());
        }
        // An address already picked is kept on reload. Only an empty pick takes the default
        // address.
        if (activity.selectedAddressId == null && found.getDefaultAddress() != null) {
            activity.selectedAddress = found.getDefaultAddress();
            activity.selectedAddressId = activity.selectedAddress.getId();
        }
        new ChooseAddressRunnable(activity, new Object[]{addresses}, 0).run();
    }
}
