package o1;

import com.belrito.base.service.ProductFieldsDefinition;
import com.shopify.buy3.Storefront;

/** Shared stateless query definitions; k: a product connection's page info and its products (cursor and fields). */
public final class o_2 implements Storefront.ProductConnectionQueryDefinition {
    /**
     * It keeps no state, so one shared instance serves every product connection.
     */
    public static final o_2 k = new o_2();

    @Override
    public void define(Storefront.ProductConnectionQuery query) {
        // The "node{" opened here is closed by the final "}}", which also closes "edges{". The
        // braces must stay balanced around the product fields.
        query.builder.append("pageInfo{hasNextPage,endCursor},edges{cursor,node{");
        // The product fields are written into the same builder, between those braces.
        new ProductFieldsDefinition().appendProductFields(new Storefront.ProductQuery(query.builder));
        query.builder.append("}}");
    }
}
