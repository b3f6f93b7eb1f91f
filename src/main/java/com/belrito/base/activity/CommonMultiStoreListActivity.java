package com.belrito.base.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.base.adapter.CommonMultiStoreListAdapter;
import com.belrito.base.model.Integration;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The store picker of a multi-store shop, opened from the store row of the language and currency picker: the stores
 * the multiStore integration lists (its setting "stores", a JSON list of {id, name}), the current one ticked; "select"
 * saves the ticked store (MultiActionClickListener3) and closes with RESULT_OK.
 */
public class CommonMultiStoreListActivity extends BelritoBaseActivity {
    /**
     * The request code for opening this picker for a result.
     */
    public static final int REQUEST_CODE = 800;

    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_store_list);
        initBaseViews();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list and nothing ticked. The stores arrive through
        // loadStores.
        recyclerView.setAdapter(new CommonMultiStoreListAdapter(this, new ArrayList<>(), null));
        findViewById(R.id.backBtn).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.selectBtn).setOnClickListener(new MultiActionClickListener3(this, 1));
        loadStores(new MultiStoreCallback(this));
    }

    /** Reads the store list from the integration's settings and hands it to the callback. */
    public static void loadStores(MultiStoreCallback callback) {
        List<Store> stores = stores();
        // A missing or empty setting, or the JSON literal null, gives null. The callback then gets
        // false and no results. On success results[0] is the list.
        if (stores == null) {
            callback.onResult(false, new Object[0]);
        } else {
            callback.onResult(true, new Object[]{stores});
        }
    }

    /** The multiStore integration's stores, or null without them. */
    public static List<Store> stores() {
        String json = Integration.getSettingValue("multiStore", "stores");
        // A missing or empty setting is never parsed. Gson returns null for the JSON literal null
        // and throws on malformed JSON.
        Store[] stores = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, Store[].class);
        // The array is copied into an ArrayList because Arrays.asList alone is fixed-size.
        return stores == null ? null : new ArrayList<>(Arrays.asList(stores));
    }

    /** The ticked store. */
    public Store getSelectedStore() {
        // This relies on the adapter set in onCreate. The cast fails if selectedItem holds
        // anything but a Store.
        return (Store) ((CommonMultiStoreListAdapter) recyclerView.getAdapter()).selectedItem;
    }

    /** One store of the list; a row shows its name. */
    public static class Store {
        public String id;
        public String name;

        @Override
        public String toString() {
            // name comes straight from the JSON and can be null for an entry without one.
            return name;
        }
    }
}
