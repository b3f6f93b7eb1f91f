package j4;

import com.belrito.base.service.CategoryService;
import com.shopify.buy3.Storefront;

/** The customer's fields of a customer query (its addresses among them); j is the instance the queries pass. */
public final class a_2 implements Storefront.CustomerQueryDefinition {
    /**
     * It keeps no state, so one shared instance serves every customer query.
     */
    public static final a_2 j = new a_2();

    @Override
    public void define(Storefront.CustomerQuery query) {
        // The field text is appended to the builder as it comes from CategoryService.
        query.builder.append(CategoryService.getCustomerFields());
    }
}
