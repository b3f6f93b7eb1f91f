package converters;

import com.belrito.base.model.ProductCategory;

import java.util.List;

/** ListConverter under the tree's other name (the type 4 collection list). */
public final class CollectionConverter {
    private CollectionConverter() {
    }

    /**
     * Gives the same result as ListConverter.convert, including an empty list for null.
     */
    public static List<ProductCategory> convert(List items) {
        return ListConverter.convert(items);
    }
}
