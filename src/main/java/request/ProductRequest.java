package request;

/** A product to fetch by its id (ProductService.fetchProduct takes it as the id). */
public class ProductRequest extends graphql.ID {
    /**
     * productId becomes the ID value; no check for empty or null here.
     */
    public ProductRequest(String productId) {
        super(productId);
    }
}
