/*
 * Marks a tapped address row as the chosen one. It sets the selected icon on that row, stores the
 * address on the activity and on the application instance, and records its id. It then has the
 * adapter rebind the list.
 */
package com.belrito.base.activity;

import android.view.View;

import com.belrito.BelritoApplication;

import res.R;

public final class AddressSelectListener
implements View.OnClickListener {
    public final CommonChooseAdressActivity.AddressAdapter adapter;
    public final CommonChooseAdressActivity.AddressAdapter.AddressViewHolder holder;
    public final v9.o_2.d6_2 address;

    public AddressSelectListener(CommonChooseAdressActivity.AddressAdapter adapter,
            CommonChooseAdressActivity.AddressAdapter.AddressViewHolder holder, v9.o_2.d6_2 address) {
        this.adapter = adapter;
        this.holder = holder;
        this.address = address;
    }

    @Override
    public final void onClick(View view) {
        CommonChooseAdressActivity.AddressAdapter adapter = this.adapter;
        CommonChooseAdressActivity.AddressAdapter.AddressViewHolder holder = this.holder;
        v9.o_2.d6_2 address = this.address;
        holder.selectedIcon.setImageDrawable(adapter.activity.getResources().getDrawable(R.drawable.selected));
        CommonChooseAdressActivity activity = adapter.activity;
        activity.selectedAddress = address;
        BelritoApplication.instance.selectedAddress = address;
        activity.selectedAddressId = address.getId();
        // Every row is rebound rather than only the tapped one, because the row that showed the
        // previous selection may be anywhere in the list.
        adapter.notifyDataSetChanged();
    }
}
