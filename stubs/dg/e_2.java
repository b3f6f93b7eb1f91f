// Stand-in for the tracker SDK's e-commerce item list (Matomo Android SDK EcommerceItems, renamed dg.e_2 in this
// build; not served): a = the items by SKU, each [sku, name, category, price, quantity], as the order's ec_items.
package dg;

import org.json.JSONObject;

public class e_2 {
    public final JSONObject a = new JSONObject();

    public String toJson() {
        StringBuilder items = new StringBuilder("[");
        java.util.Iterator<String> keys = a.keys();
        while (keys.hasNext()) {
            items.append(a.opt(keys.next()));
            if (keys.hasNext()) items.append(',');
        }
        return items.append(']').toString();
    }
}
