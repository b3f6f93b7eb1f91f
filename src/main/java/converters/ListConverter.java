/*
 * Walks the list once. Each collection edge is unwrapped to its node, and Storefront collections
 * are mapped through CategoryService.toCategory. ProductCategory entries pass through unchanged.
 * Anything else is dropped, and the result keeps the input order.
 */
package converters;

import com.belrito.base.model.ProductCategory;
import com.belrito.base.service.CategoryService;
import com.shopify.buy3.Storefront;

import java.util.ArrayList;
import java.util.List;

/** Turns a loaded page of the collection lists (Storefront collection edges) into the categories the app stores. */
public final class ListConverter {
    private ListConverter() {
    }

    public static List<ProductCategory> convert(List items) {
        List<ProductCategory> categories = new ArrayList<>();
        // A null list gives an empty list rather than null.
        if (items == null) return categories;
        for (Object item : items) {
            if (item instanceof Storefront.CollectionEdge) item = ((Storefront.CollectionEdge) item).getNode();
            if (item instanceof Storefront.Collection) {
                categories.add(CategoryService.toCategory((Storefront.Collection) item));
            } else if (item instanceof ProductCategory) {
                categories.add((ProductCategory) item);
            }
        }
        return categories;
    }
}
