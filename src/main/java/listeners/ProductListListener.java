package listeners;

import java.util.List;

/** Shows a list of featured products under a title (nothing when the list is null). */
public interface ProductListListener {
    /**
     * A raw List, so the element type is not checked at compile time.
     */
    void showFeaturedProducts(List products, String title);
}
