/*
 * Writes the field selection of a cart query as GraphQL text. Every nested sub-query object and
 * every direct append target the same StringBuilder taken from cartQuery.query, so the order of
 * the calls fixes the order of the text. Nested selections are opened and closed with hand-written
 * braces, so each block must be closed before the next top-level startField call. The class also
 * maps a cursor to a Long that defaults to zero and supplies an empty result callback; two shared
 * instances are exposed as constants.
 */
package app.data.mapping;

import android.database.Cursor;

import com.belrito.base.service.ResultCallback;

import java.util.HashSet;

import app.player.DiscountAllocationCodec;
import graphql.AbstractQuery;
import outlines.QueryAppender;
import queries.CartLineFields;
import schema.OrderModels;

public final class CheckoutQueryBuilder implements EventStore.RecommendationCallback, OrderModels.CartQueryDefinition, OrderModels.FieldDefinition, ResultCallback {
    public static final CheckoutQueryBuilder ID_READER = new CheckoutQueryBuilder();
    public static final CheckoutQueryBuilder ID_READER_ALT = new CheckoutQueryBuilder();

    public final void buildCheckoutQuery(OrderModels.CartQuery cartQuery) {
        cartQuery.startField("checkoutUrl");
        cartQuery.startField("updatedAt");
        cartQuery.startField("appliedGiftCards");
        // appliedGiftCards has subfields, so a brace opens its block here. The gift-card sub-query
        // is built over the same StringBuilder reference, which is why later direct appends to
        // giftCardText land inside this block.
        cartQuery.query.append('{');
        StringBuilder giftCardText = cartQuery.query;
        AbstractQuery<OrderModels.AppliedGiftCardQuery> giftCardQuery = new OrderModels.AppliedGiftCardQuery(giftCardText);
        giftCardQuery.startField("lastCharacters");
        giftCardQuery.startField("amountUsed");
        giftCardText.append('{');
        androidx.constraintlayout.core.state.l_2.c(giftCardText, "amount", ',', "currencyCode", '}');
        giftCardQuery.startField("presentmentAmountUsed");
        giftCardText.append('{');
        giftCardText.append("currencyCode");
        androidx.constraintlayout.core.state.i_2.a(giftCardText, ',', "amount", '}');
        giftCardQuery.startField("balance");
        androidx.constraintlayout.core.state.i_2.a(giftCardText.append('{').append("amount"), ',', "currencyCode", '}');
        // Closes the appliedGiftCards block opened above. It must come before buyerIdentity is
        // started, or buyerIdentity would nest inside the gift cards.
        cartQuery.query.append('}');
        cartQuery.startField("buyerIdentity");
        // Opens the buyerIdentity block, which holds the customer fields and the delivery address
        // preferences.
        cartQuery.query.append('{');
        StringBuilder buyerText = cartQuery.query;
        androidx.constraintlayout.core.state.l_2.c(buyerText, "customer", '{', "acceptsMarketing", ',');
        androidx.constraintlayout.core.state.l_2.c(buyerText, "id", ',', "displayName", ',');
        androidx.constraintlayout.core.state.l_2.c(buyerText, "email", ',', "firstName", ',');
        QueryAppender.appendParts(buyerText, "lastName", '}', ',', "countryCode");
        androidx.constraintlayout.core.state.j_2.a(buyerText, ',', "phone", ',', "email");
        buyerText.append(',');
        buyerText.append("deliveryAddressPreferences");
        buyerText.append('{');
        // Address fields are selected after a MailingAddress fragment start, so the address query
        // that follows writes into that fragment.
        new OrderModels.DeliveryAddressQuery(buyerText).startFragment("MailingAddress");
        OrderModels.MailingAddressQuery mailingAddressQuery = new OrderModels.MailingAddressQuery(buyerText);
        mailingAddressQuery.startField("address1");
        mailingAddressQuery.startField("address2");
        androidx.constraintlayout.core.state.p_2.c(mailingAddressQuery, "countryCodeV2", "company", "firstName", "lastName");
        androidx.constraintlayout.core.state.p_2.c(mailingAddressQuery, "name", "phone", "province", "provinceCode");
        // Closes the nested selections opened inside buyerIdentity, so that the next append closes
        // buyerIdentity itself.
        buyerText.append('}').append('}');
        cartQuery.query.append('}');
        cartQuery.startField("discountCodes");
        cartQuery.query.append('{');
        // discountCodes asks for each code and whether it is applicable, wrapped in its own brace
        // pair.
        androidx.constraintlayout.core.state.k_2.a(cartQuery.query, "code", ',', "applicable");
        cartQuery.query.append('}');
        cartQuery.startField("lines");
        StringBuilder linesText = cartQuery.query;
        // Adds a first argument to lines with the value 250. The HashSet tracks argument names,
        // and a repeated name throws. The flag z turns false only once an argument has been
        // written, and only then is the closing parenthesis appended. For example, with 250 the
        // digits 250 follow the argument name, and then ')' is written.
        Integer firstCount = 250;
        HashSet hashSet = new HashSet();
        boolean z = true;
        if (firstCount != null) {
            if (hashSet.add("first")) {
                androidx.constraintlayout.core.state.i_2.a(linesText, '(', "first", ':');
                cartQuery.query.append(firstCount);
                z = false;
            } else {
                throw new RuntimeException("Already specified argument first");
            }
        }
        if (!z) {
            linesText.append(')');
        }
        // The lines selection asks for the cart lines twice: as edges with node, listing id,
        // quantity and the merchandise variant fields inline, and as nodes built from a shared
        // definition.
        cartQuery.query.append('{');
        StringBuilder sb = cartQuery.query;
        sb.append("edges");
        sb.append('{');
        sb.append("node");
        sb.append('{');
        AbstractQuery<OrderModels.CartLineQuery> lineQuery = new OrderModels.CartLineQuery(sb);
        lineQuery.startField("id");
        lineQuery.startField("quantity");
        lineQuery.startField("merchandise");
        sb.append('{');
        // Variant fields such as title, quantityAvailable and availableForSale are written after a
        // ProductVariant fragment start on merchandise.
        new OrderModels.MerchandiseQuery(sb).startFragment("ProductVariant");
        AbstractQuery<OrderModels.ProductVariantQuery> variantQuery = new OrderModels.ProductVariantQuery(sb);
        variantQuery.startField("title");
        variantQuery.startField("quantityAvailable");
        variantQuery.startField("availableForSale");
        sb.append('}');
        sb.append('}');
        sb.append('}');
        sb.append('}');
        CartLineFields lineFields = CartLineFields.INSTANCE;
        sb.append(',');
        sb.append("nodes");
        sb.append('{');
        // nodes takes its field set from CartLineFields.INSTANCE rather than listing the fields
        // inline as the edges branch does, so the two branches can request different fields.
        lineFields.define(new OrderModels.CartLineQuery(sb));
        sb.append('}');
        cartQuery.query.append('}');
        // In the cost block each money field gets its own brace pair of amount and currencyCode.
        // The estimated flags that follow are plain fields with no block.
        cartQuery.startField("cost");
        cartQuery.query.append('{');
        StringBuilder costText = cartQuery.query;
        AbstractQuery<OrderModels.CartCostQuery> costQuery = new OrderModels.CartCostQuery(costText);
        costQuery.startField("checkoutChargeAmount");
        costText.append('{');
        costText.append("amount");
        androidx.constraintlayout.core.state.j_2.a(costText, ',', "currencyCode", ',', "currencyCode");
        costText.append('}');
        costQuery.startField("totalAmount");
        costText.append('{');
        androidx.constraintlayout.core.state.l_2.c(costText, "amount", ',', "currencyCode", '}');
        costQuery.startField("checkoutChargeAmount");
        costText.append('{');
        costText.append("amount");
        androidx.constraintlayout.core.state.i_2.a(costText, ',', "currencyCode", '}');
        costQuery.startField("subtotalAmount");
        costText.append('{');
        costText.append("amount");
        androidx.constraintlayout.core.state.i_2.a(costText, ',', "currencyCode", '}');
        costQuery.startField("totalDutyAmount");
        costText.append('{');
        costText.append("amount");
        androidx.constraintlayout.core.state.i_2.a(costText, ',', "currencyCode", '}');
        costQuery.startField("totalTaxAmount");
        androidx.constraintlayout.core.state.i_2.a(costText.append('{').append("amount"), ',', "currencyCode", '}');
        // These four estimated fields have no subfields, so no brace is appended after them.
        costQuery.startField("subtotalAmountEstimated");
        costQuery.startField("totalAmountEstimated");
        costQuery.startField("totalDutyAmountEstimated");
        costQuery.startField("totalTaxAmountEstimated");
        cartQuery.query.append('}');
        cartQuery.startField("deliveryGroups");
        StringBuilder groupsText = cartQuery.query;
        // deliveryGroups uses the same argument pattern as lines, with first set to 10. The
        // separate HashSet and flag keep this argument list apart from the one used for lines.
        Integer groupCount = 10;
        HashSet hashSet2 = new HashSet();
        boolean z2 = true;
        if (groupCount != null) {
            if (hashSet2.add("first")) {
                androidx.constraintlayout.core.state.i_2.a(groupsText, '(', "first", ':');
                cartQuery.query.append(groupCount);
                z2 = false;
            } else {
                throw new RuntimeException("Already specified argument first");
            }
        }
        if (!z2) {
            groupsText.append(')');
        }
        cartQuery.query.append('{');
        StringBuilder deliveryText = cartQuery.query;
        androidx.constraintlayout.core.state.l_2.c(deliveryText, "nodes", '{', "selectedDeliveryOption", '{');
        androidx.constraintlayout.core.state.l_2.c(deliveryText, "estimatedCost", '{', "currencyCode", ',');
        android.support.v4.media.c_2.b(deliveryText, "amount", '}', '}', '}');
        androidx.constraintlayout.core.state.j_2.a(deliveryText, ',', "edges", '{', "node");
        androidx.constraintlayout.core.state.j_2.a(deliveryText, '{', "id", ',', "selectedDeliveryOption");
        androidx.constraintlayout.core.state.j_2.a(deliveryText, '{', "estimatedCost", '{', "amount");
        androidx.appcompat.view.menu.b_2.c(deliveryText, ',', "currencyCode", '}', ',');
        androidx.constraintlayout.core.state.l_2.c(deliveryText, "deliveryMethodType", ',', "code", '}');
        androidx.constraintlayout.core.state.j_2.a(deliveryText, ',', "deliveryOptions", '{', "code");
        androidx.appcompat.view.menu.b_2.c(deliveryText, ',', "deliveryMethodType", '}', ',');
        // deliveryAddress requests only country and city. The three closing braces end this
        // address block and the delivery group selections that enclose it.
        deliveryText.append("deliveryAddress");
        deliveryText.append('{');
        AbstractQuery<OrderModels.MailingAddressQuery> addressQuery = new OrderModels.MailingAddressQuery(deliveryText);
        addressQuery.startField("country");
        addressQuery.startField("city");
        deliveryText.append('}').append('}').append('}');
        cartQuery.query.append('}');
        // discountAllocations takes its field set from the shared DiscountAllocationCodec
        // instance, written into the same buffer between a brace pair.
        DiscountAllocationCodec discountFields = DiscountAllocationCodec.discountFactory;
        cartQuery.startField("discountAllocations");
        cartQuery.query.append('{');
        discountFields.define(new OrderModels.DiscountAllocationQuery(cartQuery.query));
        cartQuery.query.append('}');
        // note is written last as a plain field with no selection block.
        cartQuery.startField("note");
    }

    @Override // EventStore.RecommendationCallback
    public final Object apply(Object obj) {
        // Reads column 0 of the first row as a Long. An empty cursor gives 0 instead of null, so
        // callers can unbox the result directly.
        Cursor cursor = (Cursor) obj;
        return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
    }

    /**
     * Service results are accepted and ignored.
     */
    @Override // com.belrito.base.service.ResultCallback
    public final void onResult(boolean z, Object[] objArr) {
    }
}
