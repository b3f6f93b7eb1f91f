package app.callbacks;

import com.belrito.base.service.CategoryService;
import com.shopify.buy3.Storefront;

import graphql.AbstractQuery;

/**
 * customerUpdate(customerAccessToken, customer): saves the edited profile of the signed-in customer (customerId, the
 * stored customer's id; the mutation names the customer by the stored access token).
 */
public final class RequestParams implements Storefront.MutationQueryDefinition {
    public final String customerId;
    private final Storefront.ProfileInput customer;

    public RequestParams(String customerId, Storefront.ProfileInput customer) {
        this.customerId = customerId;
        this.customer = customer;
    }

    @Override
    public void define(Storefront.MutationQuery mutation) {
        mutation.startField("customerUpdate");
        mutation.builder.append("(customerAccessToken:");
        // The customer is named by the stored access token, quoted by appendQuotedString;
        // customerId is not sent.
        AbstractQuery.appendQuotedString(mutation.builder, CategoryService.getCustomerAccessToken());
        mutation.builder.append(",customer:");
        customer.appendTo(mutation.builder);
        // The reply asks for the saved profile and customerUserErrors, whose code, field and
        // message tell why an update was refused.
        mutation.builder.append("){customer{id,email,firstName,lastName,displayName,phone},customerUserErrors{code,field,message}}");
    }
}
