/*
 * Builds the customerRecover mutation text for one email address and selects the customer user
 * errors, so the answer shows why a recovery was refused.
 */
package com.belrito.base.service;

import com.shopify.buy3.Storefront;

import graphql.AbstractQuery;

/** customerRecover(email:"..."): asks the store to mail a password reset link. */
public final class PasswordRecoveryDefinition implements Storefront.MutationQueryDefinition {
    private final String email;

    public PasswordRecoveryDefinition(String email) {
        this.email = email;
    }

    @Override
    public void define(Storefront.MutationQuery mutation) {
        mutation.startField("customerRecover");
        mutation.builder.append("(email:");
        // The email is written through appendQuotedString as a quoted string argument, not
        // appended as raw text.
        AbstractQuery.appendQuotedString(mutation.builder, email);
        mutation.builder.append("){customerUserErrors{code,field,message}}");
    }
}
