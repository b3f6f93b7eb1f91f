package app.callbacks;

import com.shopify.buy3.Storefront;

import graphql.AbstractQuery;

/** customerUpdate(customerAccessToken, customer): saves the edited profile of the signed-in customer. */
public final class RequestParams implements Storefront.MutationQueryDefinition {
    private final String customerAccessToken;
    private final Storefront.ProfileInput customer;

    public RequestParams(String customerAccessToken, Storefront.ProfileInput customer) {
        this.customerAccessToken = customerAccessToken;
        this.customer = customer;
    }

    @Override
    public void define(Storefront.MutationQuery mutation) {
        mutation.startField("customerUpdate");
        mutation.builder.append("(customerAccessToken:");
        AbstractQuery.appendQuotedString(mutation.builder, customerAccessToken);
        mutation.builder.append(",customer:");
        customer.appendTo(mutation.builder);
        mutation.builder.append("){customer{id,email,firstName,lastName,displayName,phone},customerUserErrors{code,field,message}}");
    }
}
