/*
 * Boolean callback that continues a customization save. On true it submits the collected variants
 * through CategoryService, with a BasketResultCallback (code 1) handling the outcome. On false it
 * resumes the activity's item processing. The map, list and index it uses are the ones captured at
 * construction.
 */
package com.belrito.base.activity;

import com.belrito.base.service.CategoryService;
import com.belrito.base.util.BooleanCallback;

import java.util.ArrayList;
import java.util.HashMap;

public final class CustomizeSaveCallback implements BooleanCallback {
    public final CustomizeProductDetailActivity activity;
    public final HashMap variants;
    public final ArrayList items;
    public final int index;

    public CustomizeSaveCallback(CustomizeProductDetailActivity activity, HashMap hashMap, ArrayList arrayList, int index) {
        this.activity = activity;
        this.variants = hashMap;
        this.items = arrayList;
        this.index = index;
    }

    @Override
    public final void onResult(boolean z) {
        CustomizeProductDetailActivity activity = this.activity;
        HashMap variants = this.variants;
        ArrayList items = this.items;
        int index = this.index;
        int defaultValue = CustomizeProductDetailActivity.DEFAULT_VALUE;
        java.util.Objects.requireNonNull(activity);
        if (z) {
            CategoryService.submit(variants, new BasketResultCallback(activity, 1));
        } else {
            // On false the captured item list and index go back to processItems, so processing
            // resumes from that stored position.
            activity.processItems(items, index);
        }
    }
}
