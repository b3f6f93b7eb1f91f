package com.belrito.base.activity;

/** An address was saved: the list is read again. */
public final class AddressSavedTask implements Runnable {
    public final CommonChooseAdressActivity activity;

    public AddressSavedTask(CommonChooseAdressActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The whole list is read again; the saved address is not added locally.
        activity.loadAddresses();
    }
}
