package com.belrito.base.activity;

import graph.Schema;

/** A row's delete button: AddressDeleteRunnable's confirmation, under the name the row's click listener uses. */
public final class AddressActionRunnable implements Runnable {
    public final CommonChooseAdressActivity.AddressAdapter adapter;
    public final Schema.Address address;

    public AddressActionRunnable(CommonChooseAdressActivity.AddressAdapter adapter, Schema.Address address) {
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public void run() {
        // A new AddressDeleteRunnable is made on each run, so every tap asks again for the same
        // adapter and address.
        new AddressDeleteRunnable(adapter, address).run();
    }
}
