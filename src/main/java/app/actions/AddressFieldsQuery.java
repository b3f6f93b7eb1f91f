/*
 * Appends a customer's address selections to the StringBuilder owned by the customer query: a
 * defaultAddress object, then an addresses connection whose edges hold one node per saved address.
 * Each nested query object is built on that same builder, so text appears in the exact order the
 * calls run. Every brace opened here must be matched by a later append before the method returns.
 * The class has no instance fields, so its three constants behave alike and differ only in the
 * role a caller uses them for.
 */
package app.actions;

import sdk.SdkSettings;

import com.belrito.base.fragment.AllCollectionType2SubFragment;
import com.belrito.base.util.ResultCallback;

import java.util.HashSet;

public final class AddressFieldsQuery implements SdkSettings.InitCallback, ResultCallback,
        storefront.OrderModels.CustomerQueryDefinition, storefront.OrderModels.SelectionDefinition {
    public static final AddressFieldsQuery SDK_CALLBACK = new AddressFieldsQuery();
    public static final AddressFieldsQuery RESULT_CALLBACK = new AddressFieldsQuery();
    public static final AddressFieldsQuery CUSTOMER_DEFINITION = new AddressFieldsQuery();

    @Override
    public void define(storefront.OrderModels.CustomerQuery customerQuery) {
        customerQuery.startField("defaultAddress");
        customerQuery.builder.append('{');
        // Shares customerQuery.builder, so the address fields land between the brace opened just
        // above and the one appended after phone.
        storefront.OrderModels.MailingAddressQuery addressQuery = new storefront.OrderModels.MailingAddressQuery(customerQuery.builder);
        androidx.constraintlayout.core.state.o_2.b(addressQuery, "formattedArea", "company", "address1", "countryCodeV2");
        androidx.constraintlayout.core.state.p_2.c(addressQuery, "address2", "city", "province", "country");
        androidx.constraintlayout.core.state.p_2.c(addressQuery, "zip", "firstName", "lastName", "name");
        addressQuery.startField("phone");
        customerQuery.builder.append('}');
        customerQuery.startField("addresses");
        StringBuilder addressesBuilder = customerQuery.builder;
        HashSet arguments = new HashSet<>();
        // first is fixed at 250, so the argument branch always runs and noArguments ends at 0,
        // which makes the check below append the closing ')'.
        Integer first = 250;
        int noArguments;
        if (first != null) {
            if (!arguments.add("first")) {
                throw new RuntimeException("Already specified argument first");
            }
            androidx.constraintlayout.core.state.i_2.a(addressesBuilder, '(', "first", ':');
            customerQuery.builder.append(first);
            noArguments = 0;
        } else {
            noArguments = 1;
        }
        if (noArguments == 0) {
            addressesBuilder.append(')');
        }
        // Opens the addresses body; with the edges and node braces that follow there are three
        // open levels, closed by the two appends after phone and the final append.
        customerQuery.builder.append('{');
        StringBuilder edgesBuilder = customerQuery.builder;
        edgesBuilder.append("edges");
        edgesBuilder.append('{');
        edgesBuilder.append("node");
        edgesBuilder.append('{');
        storefront.OrderModels.MailingAddressQuery nodeQuery = new storefront.OrderModels.MailingAddressQuery(edgesBuilder);
        nodeQuery.selectId();
        nodeQuery.startField("formattedArea");
        nodeQuery.startField("company");
        nodeQuery.startField("address1");
        nodeQuery.startField("countryCodeV2");
        androidx.constraintlayout.core.state.p_2.c(nodeQuery, "address2", "city", "province", "country");
        androidx.constraintlayout.core.state.p_2.c(nodeQuery, "zip", "firstName", "lastName", "name");
        nodeQuery.startField("phone");
        edgesBuilder.append('}').append('}');
        customerQuery.builder.append('}');
    }

    @Override
    public void onResult(boolean success) {
        int selectedIndex = AllCollectionType2SubFragment.selectedIndex;
    }

}
