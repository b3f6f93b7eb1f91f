// Stand-in for Shopify's Mobile Buy SDK (com.shopify.buy3.Storefront, the classes generated from the Storefront
// API schema): query builders that write GraphQL text, response classes that read the JSON answer through typed
// getters, inputs and enums. Only the types and members that the tree calls. The tree names this class under
// many aliases (storefront.OrderModels, schema.OrderModels, graph.Storefront, ...): each is an empty subclass, so
// nested types are reachable as Alias.X from Java; Kotlin files import this class under the alias name.
package com.shopify.buy3;

import com.google.gson.JsonObject;

import java.util.List;

import graphql.AbstractQuery;
import graphql.AbstractResponse;
import graphql.GraphOperation;
import graphql.GraphQuery;
import graphql.ID;
import graphql.Input;
import graphql.Query;

/**
 * Builds GraphQL request text and reads typed results from the JSON answer. query and mutation
 * start one StringBuilder with the operation keyword, any directives and an opening brace, pass a
 * root selection over that builder to the caller's definition, and then close the brace. Nested
 * selections such as CustomerQuery, NodeQuery or CartQuery are made over the same builder, so
 * fields are written in the order the definitions call them. Input classes put named values that
 * are later written as argument text. Each response class reads a field by casting get(name) to
 * that field's type.
 */
@SuppressWarnings({"unused", "rawtypes", "unchecked"})
public class Storefront {
    static { AbstractResponse.schemaClass = Storefront.class; }

    /** "query @directives {...}" with the selection written by the definition. */
    public static QueryRootQuery query(List<?> directives, QueryRootQueryDefinition definition) {
        StringBuilder b = new StringBuilder("query");
        if (directives != null) for (Object d : directives) b.append(' ').append(d);
        b.append('{');
        QueryRootQuery q = new ha_2(b);
        definition.define(q);
        b.append('}');
        return q;
    }

    public static QueryRootQuery query(QueryRootQueryDefinition definition) { return query(null, definition); }

    /** "mutation @directives {...}" with the selection written by the definition. */
    public static MutationQuery mutation(List<?> directives, MutationQueryDefinition definition) {
        StringBuilder b = new StringBuilder("mutation");
        if (directives != null) for (Object d : directives) b.append(' ').append(d);
        b.append('{');
        MutationQuery q = new t7_2(b);
        definition.define(q);
        b.append('}');
        return q;
    }

    public static MutationQuery mutation(MutationQueryDefinition definition) { return mutation(null, definition); }

    public static MutationQuery buildMutation(List<?> directives, MutationQueryDefinition definition) { return mutation(directives, definition); }

    /** The selection builder under the tree's name OrderModels.QueryBuilder (see graphql.Query). */
    public abstract static class QueryBuilder<T extends QueryBuilder<T>> extends query.QueryBuilder<T> {
        protected QueryBuilder(StringBuilder b) { super(b); }
    }

    public static class QueryRootQuery extends GraphQuery<QueryRootQuery> {
        public QueryRootQuery(StringBuilder b) { super(b); }
        @Override public Class<? extends AbstractResponse> responseClass() { return QueryRoot.class; }
    }

    public static class RootQuery extends QueryRootQuery {
        public RootQuery(StringBuilder b) { super(b); }
    }

    /** QueryRootQuery under the tree's other name, with its argument list. */
    public static class RootSelection extends RootQuery {
        public RootSelection(StringBuilder b) { super(b); }

        public class ArgumentList extends Arguments {
            public ArgumentList(StringBuilder b) { super(b); }

            public ArgumentList addArgument(String name) { startArgument(name); return this; }

            public boolean isFirst() { return firstArgument; }
        }
    }

    /** QueryRootQuery under the tree's obfuscated name; query(...) makes instances of this class. */
    public static class ha_2 extends RootSelection {
        /** The query text, and b(field) to start a field, under the tree's obfuscated names. */
        public final StringBuilder a;

        public ha_2(StringBuilder b) { super(b); a = b; }

        public ha_2 b(String field) { startField(field); return this; }

        /** The argument list of the last field. */
        public class c_2 extends y9.b_2 {
            public c_2(StringBuilder b) { super(b); }
        }

        /** customer(customerAccessToken:"..."){...} with the definition's fields. */
        public ha_2 d(String customerAccessToken, CustomerQueryDefinition definition) {
            startField("customer");
            builder.append("(customerAccessToken:");
            AbstractQuery.appendQuotedString(builder, customerAccessToken);
            builder.append("){");
            definition.define(new CustomerQuery(builder));
            builder.append('}');
            return this;
        }

        /** nodes(ids:["..",..]){...} with the definition's fields. */
        public ha_2 e(List<?> ids, NodeQueryDefinition definition) {
            startField("nodes");
            builder.append("(ids:[");
            for (int i = 0; i < ids.size(); i++) {
                if (i > 0) builder.append(',');
                Object id = ids.get(i);
                AbstractQuery.appendQuotedString(builder, id instanceof ID ? ((ID) id).value : String.valueOf(id));
            }
            builder.append("]){");
            definition.define(new NodeQuery(builder));
            builder.append('}');
            return this;
        }
    }

    /** QueryRootQueryDefinition under the tree's obfuscated name. */
    public interface ia_2 {
        void c(ha_2 query);
    }

    /** query(directives, definition) under the tree's obfuscated name. */
    public static ha_2 b(List<?> directives, ia_2 definition) {
        return (ha_2) query(directives, q -> definition.c((ha_2) q));
    }

    /** MutationQuery under the tree's obfuscated name: a is its text, b(field) starts a field. */
    public static class t7_2 extends MutationQuery {
        public final StringBuilder a;

        public t7_2(StringBuilder b) { super(b); a = b; }

        public t7_2 b(String field) { startField(field); return this; }
    }

    /** CustomerAccessTokenCreateInput, under the tree's obfuscated name: a is the email, h the password. */
    public static class n3_2 extends Input {
        public final String a;
        public final Object h;

        public n3_2(String email, Object password) {
            a = email;
            h = password;
            put("email", email);
            put("password", String.valueOf(password));
        }
    }

    /** A selection under the tree's obfuscated name: b(field) starts a field. */
    public static class i8_2 extends Query<i8_2> {
        public i8_2(StringBuilder b) { super(b); }

        public i8_2 b(String field) { startField(field); return this; }
    }

    /** CartLineInput, under the tree's obfuscated name: a(text) writes it. */
    public static class n1_2 extends Input {
        public n1_2(ID merchandiseId, Integer quantity) { put("merchandiseId", merchandiseId.value); put("quantity", quantity); }

        public void a(StringBuilder b) { appendTo(b); }
    }

    /** The selection of a cart mutation's payload (cart, userErrors, ...), under the tree's obfuscated name. */
    public static class r1_2 extends Query<r1_2> {
        public r1_2(StringBuilder b) { super(b); }
    }

    /** The definition of that payload selection, under the tree's obfuscated name. */
    public interface s1_2 {
        void a(r1_2 payload);
    }

    /** A product selection constructed by the tree under an obfuscated name. */
    public static class o9_2 extends ProductQuery {
        public o9_2(StringBuilder b) { super(b); }
    }

    /** @inContext(country:..,language:..): the buyer's country and language of a query. */
    public static class InContextDirective extends y9.c_2 {
        public final CountryCode country;
        public final LanguageCode language;

        public InContextDirective(CountryCode country, LanguageCode language) {
            this.country = country;
            this.language = language;
        }

        @Override public String toString() {
            StringBuilder b = new StringBuilder("@inContext(");
            if (country != null) b.append("country:").append(country.name());
            if (language != null) b.append(country != null ? "," : "").append("language:").append(language.name());
            return b.append(')').toString();
        }
    }

    // This enum has only these eight languages and UNKNOWN_VALUE; the SDK's LanguageCode lists
    // many more, so any other language has no constant in this stub.
    public enum LanguageCode { DE, EN, ES, FR, IT, NL, PT, TR, UNKNOWN_VALUE }

    /** MutationQueryDefinition under the tree's obfuscated name. */
    public interface u7_2 {
        void b(t7_2 mutation);
    }

    public static class MutationQuery extends GraphQuery<MutationQuery> {
        public MutationQuery(StringBuilder b) { super(b); }
        @Override public Class<? extends AbstractResponse> responseClass() { return Mutation.class; }

        /**
         * The cart mutation of a cart id, a list and a cart selection: cartLinesAdd(cartId:, lines:) with the cart
         * selected by the definition (the Storefront's Mutation has no cart field; an empty list adds nothing).
         */
        public MutationQuery appendCartQuery(graphql.ProductIdQuery id, List<?> lines, CartQueryDefinition definition) {
            startField("cartLinesAdd");
            builder.append("(cartId:");
            AbstractQuery.appendQuotedString(builder, id.value);
            builder.append(",lines:");
            Input.appendValue(builder, lines);
            builder.append("){cart{");
            definition.buildCheckoutQuery(new CartQuery(builder));
            builder.append("}}");
            return this;
        }
    }


    public static class ProductQuery extends Query<ProductQuery> {
        public ProductQuery(StringBuilder b) { super(b); }
        public interface ArgumentsDefinition {}

        public interface MediaSchema extends MediaQueryDefinition {}
    }


    public static class ProductVariantQuery extends Query<ProductVariantQuery> {
        public ProductVariantQuery(StringBuilder b) { super(b); }
    }


    public static class CollectionQuery extends Query<CollectionQuery> {
        public CollectionQuery(StringBuilder b) { super(b); }
        /** image{...} selected by the definition. */
        public CollectionQuery withDefinition(ImageQueryDefinition definition) {
            startField("image");
            builder.append('{');
            definition.appendImageFields(new ImageQuery(builder));
            builder.append('}');
            return this;
        }

        public class ProductsArguments extends Arguments {
            public ProductsArguments(StringBuilder b) { super(b); }
            public ProductsArguments first(Integer v) { startArgument("first"); builder.append(v); return this; }
            public ProductsArguments last(Integer v) { startArgument("last"); builder.append(v); return this; }
            public ProductsArguments after(String v) { startArgument("after"); AbstractQuery.appendQuotedString(builder, v); return this; }
            public ProductsArguments reverse(Boolean v) { startArgument("reverse"); builder.append(v); return this; }
            public ProductsArguments sortKey(SelectionItem v) { startArgument("sortKey"); builder.append(v.name()); return this; }
            /** filters: the list of filter inputs as GraphQL text ([{...},...]). */
            public ProductsArguments filters(String graphList) { startArgument("filters"); builder.append(graphList); return this; }
        }

        public interface ProductsArgumentsDefinition {
            void define(ProductsArguments args);
        }
    }

    /** CollectionQuery under the tree's obfuscated name: e(arguments, fields) writes products(arguments){fields}. */
    public static class p2_2 extends CollectionQuery {
        public p2_2(StringBuilder b) { super(b); }

        public p2_2 e(ProductsArgumentsDefinition arguments, ProductConnectionQueryDefinition fields) {
            startField("products");
            ProductsArguments args = new ProductsArguments(builder);
            arguments.define(args);
            if (!args.firstArgument) builder.append(')');
            builder.append('{');
            fields.define(new ProductConnectionQuery(builder));
            builder.append('}');
            return this;
        }
    }


    public static class ImageQuery extends Query<ImageQuery> {
        public ImageQuery(StringBuilder b) { super(b); }
        /** url with no arguments. */
        public ImageQuery selectUrl() { startField("url"); return this; }

        public ImageQuery url() { return selectUrl(); }

        /** The fields an image selection starts with: its url. */
        public ImageQuery addDefaultFields() { return selectUrl(); }

        public class TransformArguments extends Arguments {
            public TransformArguments(StringBuilder b) { super(b); }
            public TransformArguments transform(ImageTransformInput value) { startArgument("transform"); value.appendTo(builder); return this; }
        }

        public class UrlArguments extends TransformArguments {
            public UrlArguments(StringBuilder b) { super(b); }
        }
    }


    public static class MailingAddressQuery extends Query<MailingAddressQuery> {
        public MailingAddressQuery(StringBuilder b) { super(b); }

        public MailingAddressQuery selectId() { startField("id"); return this; }

        public MailingAddressQuery id() { return selectId(); }

        /** The fields an address selection starts with: its id. */
        public MailingAddressQuery addDefaultFields() { return selectId(); }
    }


    /** CustomerQuery under the tree's other name. */
    public static class RequestedFields extends Query<RequestedFields> {
        public RequestedFields(StringBuilder b) { super(b); }

        public RequestedFields add(String field) { startField(field); return this; }
    }

    public static class CustomerQuery extends RequestedFields {
        public CustomerQuery(StringBuilder b) { super(b); }
    }


    public static class MetafieldQuery extends Query<MetafieldQuery> {
        public MetafieldQuery(StringBuilder b) { super(b); }
    }


    public static class MediaQuery extends Query<MediaQuery> {
        public MediaQuery(StringBuilder b) { super(b); }
        { startField("__typename"); }
    }


    /** NodeQuery under the tree's other name; the selection of an interface starts with __typename. */
    public static class NodeSelection extends Query<NodeSelection> {
        public NodeSelection(StringBuilder b) { super(b); }
        { startField("__typename"); }
    }

    public static class NodeQuery extends NodeSelection {
        public NodeQuery(StringBuilder b) { super(b); }

        /** "... on Type{" then the definition's fields and "}". */
        public NodeQuery onFragment(NodeQueryDefinition definition) { definition.define(this); return this; }
    }

    /** NodeQuery under the tree's obfuscated name: c(type) opens the inline fragment "... on type{" (the caller closes it). */
    public static class w7 extends NodeQuery {
        public w7(StringBuilder b) { super(b); }

        public w7 c(String type) { startInlineFragment(type); return this; }
    }


    public static class ProductOptionQuery extends Query<ProductOptionQuery> {
        public ProductOptionQuery(StringBuilder b) { super(b); }
    }


    public static class ProductConnectionQuery extends Query<ProductConnectionQuery> {
        public ProductConnectionQuery(StringBuilder b) { super(b); }
    }


    public static class CartQuery extends Query<CartQuery> {
        public CartQuery(StringBuilder b) { super(b); }
    }


    public static class AppliedGiftCardQuery extends Query<AppliedGiftCardQuery> {
        public AppliedGiftCardQuery(StringBuilder b) { super(b); }
    }


    public static class DeliveryAddressQuery extends Query<DeliveryAddressQuery> {
        public DeliveryAddressQuery(StringBuilder b) { super(b); }
        { startField("__typename"); }
    }


    public static class CartLineQuery extends Query<CartLineQuery> {
        public CartLineQuery(StringBuilder b) { super(b); }
    }


    public static class MerchandiseQuery extends Query<MerchandiseQuery> {
        public MerchandiseQuery(StringBuilder b) { super(b); }
        { startField("__typename"); }
    }


    public static class CartCostQuery extends Query<CartCostQuery> {
        public CartCostQuery(StringBuilder b) { super(b); }
    }


    public static class DiscountAllocationQuery extends Query<DiscountAllocationQuery> {
        public DiscountAllocationQuery(StringBuilder b) { super(b); }
    }


    public static class CartBuyerIdentityUpdatePayloadQuery extends Query<CartBuyerIdentityUpdatePayloadQuery> {
        public CartBuyerIdentityUpdatePayloadQuery(StringBuilder b) { super(b); }
        /** cart{...} selected by the definition. */
        public CartBuyerIdentityUpdatePayloadQuery appendCart(CartQueryDefinition definition) {
            startField("cart");
            builder.append('{');
            definition.buildCheckoutQuery(new CartQuery(builder));
            builder.append('}');
            return this;
        }
    }


    public static class VideoQuery extends Query<VideoQuery> {
        public VideoQuery(StringBuilder b) { super(b); }
    }


    public static class Model3dQuery extends Query<Model3dQuery> {
        public Model3dQuery(StringBuilder b) { super(b); }
    }


    public static class ExternalVideoQuery extends Query<ExternalVideoQuery> {
        public ExternalVideoQuery(StringBuilder b) { super(b); }
    }


    public static class MediaImageQuery extends Query<MediaImageQuery> {
        public MediaImageQuery(StringBuilder b) { super(b); }
    }


    public static class OrderQuery extends Query<OrderQuery> {
        public OrderQuery(StringBuilder b) { super(b); }
    }


    public static class OrderLineItemQuery extends Query<OrderLineItemQuery> {
        public OrderLineItemQuery(StringBuilder b) { super(b); }
    }


    public static class DiscountApplicationQuery extends Query<DiscountApplicationQuery> {
        public DiscountApplicationQuery(StringBuilder b) { super(b); }
        { startField("__typename"); }
    }


    public static class PricingValueQuery extends Query<PricingValueQuery> {
        public PricingValueQuery(StringBuilder b) { super(b); }
        { startField("__typename"); }
    }


    public static class PageQuery extends Query<PageQuery> {
        public PageQuery(StringBuilder b) { super(b); }
    }


    public static class BlogQuery extends Query<BlogQuery> {
        public BlogQuery(StringBuilder b) { super(b); }
    }


    public static class ArticleQuery extends Query<ArticleQuery> {
        public ArticleQuery(StringBuilder b) { super(b); }
    }


    public static class LocalizationQuery extends Query<LocalizationQuery> {
        public LocalizationQuery(StringBuilder b) { super(b); }
    }


    public static class CountryQuery extends Query<CountryQuery> {
        public CountryQuery(StringBuilder b) { super(b); }
    }


    public static class ShopQuery extends Query<ShopQuery> {
        public ShopQuery(StringBuilder b) { super(b); }
    }


    public static class MenuQuery extends Query<MenuQuery> {
        public MenuQuery(StringBuilder b) { super(b); }
    }


    public static class MenuItemQuery extends Query<MenuItemQuery> {
        public MenuItemQuery(StringBuilder b) { super(b); }
    }


    public static class CollectionConnectionQuery extends Query<CollectionConnectionQuery> {
        public CollectionConnectionQuery(StringBuilder b) { super(b); }
    }


    public static class CustomerAccessTokenQuery extends Query<CustomerAccessTokenQuery> {
        public CustomerAccessTokenQuery(StringBuilder b) { super(b); }
    }


    public static class AddressQuery extends MailingAddressQuery {
        public AddressQuery(StringBuilder b) { super(b); }
    }


    // In the SDK, a query definition interface has one abstract define method. Here both methods
    // are defaults that call each other, and the same holds for the like interfaces below. An
    // implementation must override one of them, or a call recurses until the stack overflows.
    public interface ProductQueryDefinition {
        default void appendProductFields(ProductQuery query) { define(query); }
        default void define(ProductQuery query) { appendProductFields(query); }
    }


    public interface ProductVariantQueryDefinition {
        default void appendSchema(ProductVariantQuery query) { define(query); }
        default void define(ProductVariantQuery query) { appendSchema(query); }
    }


    public interface CollectionQueryDefinition {
        void define(CollectionQuery query);
    }


    public interface ImageQueryDefinition {
        default void appendImageFields(ImageQuery query) { define(query); }
        default void define(ImageQuery query) { appendImageFields(query); }
    }


    // The three defaults call one another in a ring (define, then buildCustomerQuery, then
    // buildQuery, then define again), so an implementation must override at least one of them.
    public interface CustomerQueryDefinition {
        default void define(CustomerQuery query) { buildCustomerQuery(query); }
        default void buildCustomerQuery(CustomerQuery query) { buildQuery(query); }
        default void buildQuery(CustomerQuery query) { define(query); }
    }


    public interface MediaQueryDefinition {
        default void appendSchema(MediaQuery query) { define(query); }
        default void define(MediaQuery query) { appendSchema(query); }
    }


    public interface NodeQueryDefinition {
        default void define(NodeQuery query) { configure(query); }
        default void configure(NodeQuery query) { define(query); }
    }


    public interface ProductConnectionQueryDefinition {
        default void appendPageInfoAndFilters(ProductConnectionQuery query) { define(query); }
        default void define(ProductConnectionQuery query) { appendPageInfoAndFilters(query); }
    }


    public interface CartQueryDefinition {
        default void buildCheckoutQuery(CartQuery query) { define(query); }
        default void define(CartQuery query) { buildCheckoutQuery(query); }
    }


    public interface DiscountAllocationQueryDefinition {
        default void writeSchema(DiscountAllocationQuery query) { define(query); }
        default void define(DiscountAllocationQuery query) { writeSchema(query); }
    }


    public interface QueryRootQueryDefinition {
        void define(QueryRootQuery query);
    }


    public interface MutationQueryDefinition {
        void define(MutationQuery query);
    }


    /** Implemented by the tree without a method of its own: selects nothing unless overridden. */
    public interface PageQueryDefinition {
        default void define(PageQuery query) {}
    }


    public interface RootSelectionDefinition extends QueryRootQueryDefinition {
        void defineRoot(RootSelection root);

        @Override default void define(QueryRootQuery query) { defineRoot((RootSelection) query); }
    }

    public interface NodeSelectionDefinition extends NodeQueryDefinition {
        void defineNode(NodeSelection node);

        @Override default void define(NodeQuery query) { defineNode(query); }
    }

    /** Selections constructed by the tree under other names. */
    public static class BlogSelection extends BlogQuery {
        public BlogSelection(StringBuilder b) { super(b); }
    }

    public static class ProductSelection extends ProductQuery {
        public ProductSelection(StringBuilder b) { super(b); }
    }

    /** The tree's other name of QueryRootQueryDefinition. */
    /** CustomerQueryDefinition under the tree's other name. */
    public interface FieldsProvider extends CustomerQueryDefinition {
        void addRequestedFields(RequestedFields fields);

        @Override default void define(CustomerQuery query) { addRequestedFields(query); }
    }

    /** Callback interfaces of the tree's that name no method of their own. */
    public interface SendPolicyListener {}

    public interface Listener {}

    public interface RootQueryDefinition extends QueryRootQueryDefinition {
        void buildNodeQuery(RootQuery query);

        @Override default void define(QueryRootQuery query) { buildNodeQuery((RootQuery) query); }
    }

    public interface FieldDefinition {}

    public interface ConnectionQueryDefinition {}

    public interface SelectionDefinition {}

    /** A metafield to select: {namespace:"...",key:"..."}. */
    public static class MetafieldIdentifier extends Input {
        public MetafieldIdentifier(String namespace, String key) { put("namespace", namespace); put("key", key); }
    }

    public static class ImageTransformInput extends Input {
        public Integer maxWidth;
        public Integer maxHeight;
        public Boolean preferredContentType;

        /**
         * Only maxWidth and maxHeight are put, so preferredContentType is never written. The SDK's
         * ImageTransformInput also writes its preferred content type, crop and scale when they are
         * set.
         */
        @Override public void appendTo(StringBuilder b) { put("maxWidth", maxWidth); put("maxHeight", maxHeight); super.appendTo(b); }
    }

    /** CustomerUpdateInput, under the tree's name: only the defined fields are written. */
    public static class ProfileInput extends Input {
        public fields.FormField<String> firstName, lastName, phone, email, password;
        public fields.FormField<Boolean> acceptsMarketing;

        @Override public void appendTo(StringBuilder b) {
            put("firstName", firstName); put("lastName", lastName); put("phone", phone);
            put("email", email); put("password", password); put("acceptsMarketing", acceptsMarketing);
            super.appendTo(b);
        }
    }

    /** MailingAddressInput, under the tree's name: only the defined fields are written. */
    public static class ShippingFormData extends Input {
        public fields.FormField<String> addressLine1, addressLine2, city, company, countryCode, firstName, lastName, phone, province, zip;

        @Override public void appendTo(StringBuilder b) {
            put("address1", addressLine1); put("address2", addressLine2); put("city", city); put("company", company);
            put("country", countryCode); put("firstName", firstName); put("lastName", lastName); put("phone", phone);
            put("province", province); put("zip", zip);
            super.appendTo(b);
        }
    }

    public static class CartBuyerIdentityInput extends Input {
        public CartBuyerIdentityInput setEmail(String v) { put("email", v); return this; }
        public CartBuyerIdentityInput setPhone(String v) { put("phone", v); return this; }
        public CartBuyerIdentityInput setCountryCode(CountryCode v) { put("countryCode", v); return this; }
        public CartBuyerIdentityInput setCustomerAccessToken(String v) { put("customerAccessToken", v); return this; }
    }

    /** Every ISO 3166 country (Java's own list). */
    public enum CountryCode {
        AD, AE, AF, AG, AI, AL, AM, AO, AQ, AR, AS, AT, AU, AW, AX, AZ, BA, BB, BD, BE, BF, BG, BH, BI, BJ, BL,
        BM, BN, BO, BQ, BR, BS, BT, BV, BW, BY, BZ, CA, CC, CD, CF, CG, CH, CI, CK, CL, CM, CN, CO, CR, CU, CV,
        CW, CX, CY, CZ, DE, DJ, DK, DM, DO, DZ, EC, EE, EG, EH, ER, ES, ET, FI, FJ, FK, FM, FO, FR, GA, GB, GD,
        GE, GF, GG, GH, GI, GL, GM, GN, GP, GQ, GR, GS, GT, GU, GW, GY, HK, HM, HN, HR, HT, HU, ID, IE, IL, IM,
        IN, IO, IQ, IR, IS, IT, JE, JM, JO, JP, KE, KG, KH, KI, KM, KN, KP, KR, KW, KY, KZ, LA, LB, LC, LI, LK,
        LR, LS, LT, LU, LV, LY, MA, MC, MD, ME, MF, MG, MH, MK, ML, MM, MN, MO, MP, MQ, MR, MS, MT, MU, MV, MW,
        MX, MY, MZ, NA, NC, NE, NF, NG, NI, NL, NO, NP, NR, NU, NZ, OM, PA, PE, PF, PG, PH, PK, PL, PM, PN, PR,
        PS, PT, PW, PY, QA, RE, RO, RS, RU, RW, SA, SB, SC, SD, SE, SG, SH, SI, SJ, SK, SL, SM, SN, SO, SR, SS,
        ST, SV, SX, SY, SZ, TC, TD, TF, TG, TH, TJ, TK, TL, TM, TN, TO, TR, TT, TV, TW, TZ, UA, UG, UM, US, UY,
        UZ, VA, VC, VE, VG, VI, VN, VU, WF, WS, YE, YT, ZA, ZM, ZW, UNKNOWN_VALUE
    }

    // This enum has only these thirteen currencies and UNKNOWN_VALUE; the SDK's CurrencyCode lists
    // many more, so any other currency has no constant in this stub.
    public enum CurrencyCode { AUD, CAD, CHF, DKK, EUR, GBP, JPY, NOK, NZD, PLN, SEK, TRY, USD, UNKNOWN_VALUE }

    /** ProductCollectionSortKeys, under the tree's name. */
    public enum SelectionItem { BEST_SELLING, COLLECTION_DEFAULT, CREATED, ID, MANUAL, PRICE, RELEVANCE, TITLE, UNKNOWN_VALUE }

    /** ProductSortKeys, under the tree's name (r9_2: its obfuscated name, as the type its values are cast to). */
    public interface r9_2 {
    }

    public enum ProductSortOrder implements r9_2 { BEST_SELLING, CREATED_AT, ID, PRICE, PRODUCT_TYPE, RELEVANCE, TITLE, UPDATED_AT, VENDOR, UNKNOWN_VALUE }

    /** SearchSortKeys, under the tree's name. */
    public enum SearchSortOrder { PRICE, RELEVANCE, UNKNOWN_VALUE }

    /** SearchableField, under the tree's obfuscated name. */
    public enum va_2 { AUTHOR, BODY, PRODUCT_TYPE, TAG, TITLE, VARIANTS_BARCODE, VARIANTS_SKU, VARIANTS_TITLE, VENDOR, UNKNOWN_VALUE }

    /** PredictiveSearchType, under the tree's obfuscated name. */
    public enum u8_2 { COLLECTION, PRODUCT, PAGE, ARTICLE, QUERY, UNKNOWN_VALUE }

    public enum FilterType { BOOLEAN, LIST, PRICE_RANGE, UNKNOWN_VALUE }


    /** A Storefront object with an id (product, collection, variant, page, ...). */
    public interface Node { ID getId(); Object get(String field); }

    public interface Media extends Node {}

    /** Definition interfaces under the tree's other names. */
    public interface DiscountAllocationSchema extends DiscountAllocationQueryDefinition {}

    public interface VariantSchema extends ProductVariantQueryDefinition {}


    public static class QueryRoot extends AbstractResponse implements GraphOperation<QueryRoot> {
        public QueryRoot(JsonObject json) { super(json); }
        public Localization getLocalization() { return (Localization) get("localization"); }
        public Product getProduct() { return (Product) get("product"); }
        public ProductConnection getProducts() { return (ProductConnection) get("products"); }
        public Collection getCollection() { return (Collection) get("collection"); }
        public CollectionConnection getCollections() { return (CollectionConnection) get("collections"); }
        public Node getNode() { return (Node) get("node"); }
        public List<Node> getNodes() { return (List<Node>) get("nodes"); }
        public Customer getCustomer() { return (Customer) get("customer"); }
        public Cart getCart() { return (Cart) get("cart"); }
        public Page getPage() { return (Page) get("page"); }
        public Blog getBlog() { return (Blog) get("blog"); }
        public t8_2 getPredictiveSearch() { return (t8_2) get("predictiveSearch"); }
        public List<Product> getProductRecommendations() { return (List<Product>) get("productRecommendations"); }
        public SearchResultItemConnection getSearch() { return (SearchResultItemConnection) get("search"); }
    }

    /** PredictiveSearchResult, under the tree's obfuscated name t8_2 (its subclass). */
    public static class PredictiveSearchResult extends AbstractResponse {
        public PredictiveSearchResult(JsonObject json) { super(json); }
        public List<Product> getProducts() { return (List<Product>) get("products"); }
        public List<Collection> getCollections() { return (List<Collection>) get("collections"); }
        public List<Article> getArticles() { return (List<Article>) get("articles"); }
        public List<SearchQuerySuggestion> getQueries() { return (List<SearchQuerySuggestion>) get("queries"); }
    }

    public static class t8_2 extends PredictiveSearchResult {
        public t8_2(JsonObject json) { super(json); }
    }

    public static class SearchQuerySuggestion extends AbstractResponse {
        public SearchQuerySuggestion(JsonObject json) { super(json); }
        public String getText() { return (String) get("text"); }
    }

    public static class Mutation extends AbstractResponse implements GraphOperation<Mutation> {
        public Mutation(JsonObject json) { super(json); }
        public CartPayload getCartCreate() { return (CartPayload) get("cartCreate"); }
        public CartPayload getCartLinesAdd() { return (CartPayload) get("cartLinesAdd"); }
        public CartPayload getCartLinesUpdate() { return (CartPayload) get("cartLinesUpdate"); }
        public CartPayload getCartLinesRemove() { return (CartPayload) get("cartLinesRemove"); }
        public CartPayload getCartBuyerIdentityUpdate() { return (CartPayload) get("cartBuyerIdentityUpdate"); }
        public CartPayload getCartDiscountCodesUpdate() { return (CartPayload) get("cartDiscountCodesUpdate"); }
        public CartPayload getCartNoteUpdate() { return (CartPayload) get("cartNoteUpdate"); }
        public CartPayload getCartGiftCardCodesUpdate() { return (CartPayload) get("cartGiftCardCodesUpdate"); }
        public Cart getCart() { return (Cart) get("cart"); }
        public CustomerPayload getCustomerCreate() { return (CustomerPayload) get("customerCreate"); }
        public CustomerPayload getCustomerAccessTokenCreate() { return (CustomerPayload) get("customerAccessTokenCreate"); }
        public CustomerPayload getCustomerRecover() { return (CustomerPayload) get("customerRecover"); }
        public CustomerPayload getCustomerUpdate() { return (CustomerPayload) get("customerUpdate"); }
        public CustomerPayload getCustomerAddressCreate() { return (CustomerPayload) get("customerAddressCreate"); }
        public CustomerPayload getCustomerAddressUpdate() { return (CustomerPayload) get("customerAddressUpdate"); }
        public CustomerPayload getCustomerAddressDelete() { return (CustomerPayload) get("customerAddressDelete"); }
        public CustomerPayload getCustomerDefaultAddressUpdate() { return (CustomerPayload) get("customerDefaultAddressUpdate"); }
    }

    public static class Shop extends AbstractResponse {
        public Shop(JsonObject json) { super(json); }
        public String getName() { return (String) get("name"); }
        public String getDescription() { return (String) get("description"); }
    }

    public static class Localization extends AbstractResponse {
        public Localization(JsonObject json) { super(json); }
        public List<Country> getAvailableCountries() { return (List<Country>) get("availableCountries"); }
        public Country getCountry() { return (Country) get("country"); }
        public Language getLanguage() { return (Language) get("language"); }
    }

    public static class Country extends AbstractResponse {
        public Country(JsonObject json) { super(json); }
        public CountryCode getIsoCode() { return (CountryCode) get("isoCode"); }
        public String getName() { return (String) get("name"); }
        public Currency getCurrency() { return (Currency) get("currency"); }
    }

    public static class Currency extends AbstractResponse {
        public Currency(JsonObject json) { super(json); }
        public CurrencyCode getIsoCode() { return (CurrencyCode) get("isoCode"); }
        public String getName() { return (String) get("name"); }
    }

    public static class Language extends AbstractResponse {
        public Language(JsonObject json) { super(json); }
        /**
         * isoCode is read as a String here, where the SDK's Language gives a LanguageCode.
         */
        public String getIsoCode() { return (String) get("isoCode"); }
        public String getName() { return (String) get("name"); }
    }

    public static class MoneyV2 extends AbstractResponse {
        public MoneyV2(JsonObject json) { super(json); }
        public String s() { return getAmount(); }
        public CurrencyCode t() { return getCurrencyCode(); }
        public String getAmount() { return (String) get("amount"); }
        public CurrencyCode getCurrencyCode() { return (CurrencyCode) get("currencyCode"); }
        /** The amount (value) and currency (kind), under the names app.shop.OrderModels' callers use. */
        public String getValue() { return getAmount(); }
        public CurrencyCode getKind() { return getCurrencyCode(); }
    }

    public static class Product extends AbstractResponse implements Node {
        public Product(JsonObject json) { super(json); }
        /** The vendor, under the tree's obfuscated name. */
        public String A() { return getVendor(); }
        public ID getId() { return (ID) get("id"); }
        public String getTitle() { return (String) get("title"); }
        public String getHandle() { return (String) get("handle"); }
        public String getDescription() { return (String) get("description"); }
        public String getDescriptionHtml() { return (String) get("descriptionHtml"); }
        public String getVendor() { return (String) get("vendor"); }
        public String getProductType() { return (String) get("productType"); }
        public List<String> getTags() { return (List<String>) get("tags"); }
        public Boolean getAvailableForSale() { return (Boolean) get("availableForSale"); }
        public String getOnlineStoreUrl() { return (String) get("onlineStoreUrl"); }
        public PriceRange getPriceRange() { return (PriceRange) get("priceRange"); }
        public PriceRange getCompareAtPriceRange() { return (PriceRange) get("compareAtPriceRange"); }
        public Image getFeaturedImage() { return (Image) get("featuredImage"); }
        public ImageConnection getImages() { return (ImageConnection) get("images"); }
        public MediaConnection getMedia() { return (MediaConnection) get("media"); }
        public ProductVariantConnection getVariants() { return (ProductVariantConnection) get("variants"); }
        public List<ProductOption> getOptions() { return (List<ProductOption>) get("options"); }
        public List<Metafield> getMetafields() { return (List<Metafield>) get("metafields"); }
        public CollectionConnection getCollections() { return (CollectionConnection) get("collections"); }
    }

    public static class PriceRange extends AbstractResponse {
        public PriceRange(JsonObject json) { super(json); }
        public MoneyV2 getMinVariantPrice() { return (MoneyV2) get("minVariantPrice"); }
        public MoneyV2 getMaxVariantPrice() { return (MoneyV2) get("maxVariantPrice"); }
    }

    public static class ProductOption extends AbstractResponse {
        public ProductOption(JsonObject json) { super(json); }
        public ID getId() { return (ID) get("id"); }
        public String getName() { return (String) get("name"); }
        public List<String> getValues() { return (List<String>) get("values"); }
    }

    /** Obfuscated name of the class below, used by the tree. */
    public static class s9 extends app.shop.OrderModels.Product {
        public s9(JsonObject json) { super(json); }
        public ID getId() { return (ID) get("id"); }
        public String getTitle() { return (String) get("title"); }
        public String getSku() { return (String) get("sku"); }
        public Boolean getAvailableForSale() { return (Boolean) get("availableForSale"); }
        public Integer getQuantityAvailable() { return (Integer) get("quantityAvailable"); }
        public MoneyV2 getPrice() { return (MoneyV2) get("price"); }
        public MoneyV2 getCompareAtPrice() { return (MoneyV2) get("compareAtPrice"); }
        public Image getImage() { return (Image) get("image"); }
        public List<SelectedOption> getSelectedOptions() { return (List<SelectedOption>) get("selectedOptions"); }
        public Product getProduct() { return (Product) get("product"); }
        public Product w() { return (Product) get("product"); }
        public String x() { return (String) get("title"); }
        public MoneyV2 v() { return (MoneyV2) get("price"); }
        public MoneyV2 t() { return (MoneyV2) get("compareAtPrice"); }
    }

    public static class CartProductNode extends s9 {
        public CartProductNode(JsonObject json) { super(json); }
    }

    public static class ProductVariant extends CartProductNode implements Node {
        public ProductVariant(JsonObject json) { super(json); }
        public ProductVariant setTitle(String title) { set("title", title); return this; }
    }

    public static class SelectedOption extends AbstractResponse {
        public SelectedOption(JsonObject json) { super(json); }
        public String getName() { return (String) get("name"); }
        public String getValue() { return (String) get("value"); }
    }

    public static class Image extends AbstractResponse {
        public Image(JsonObject json) { super(json); }
        public ID getId() { return (ID) get("id"); }
        public String getUrl() { return (String) get("url"); }
        public Integer getWidth() { return (Integer) get("width"); }
        public Integer getHeight() { return (Integer) get("height"); }
    }

    public static class Metafield extends AbstractResponse implements Node {
        public Metafield(JsonObject json) { super(json); }
        public ID getId() { return (ID) get("id"); }
        public String getNamespace() { return (String) get("namespace"); }
        public String getKey() { return (String) get("key"); }
        public String getValue() { return (String) get("value"); }
        public String getType() { return (String) get("type"); }
        public String getDescription() { return (String) get("description"); }
    }

    public static class MediaImage extends AbstractResponse implements Node, Media {
        public MediaImage(JsonObject json) { super(json); }
        public ID getId() { return (ID) get("id"); }
        public Image getImage() { return (Image) get("image"); }
        public Image getPreviewImage() { return (Image) get("previewImage"); }
    }

    public static class Video extends AbstractResponse implements Node, Media {
        public Video(JsonObject json) { super(json); }
        public ID getId() { return (ID) get("id"); }
        public List<AbstractResponse.Generic> getSources() { return (List<AbstractResponse.Generic>) get("sources"); }
        public Image getPreviewImage() { return (Image) get("previewImage"); }
    }

    public static class ExternalVideo extends AbstractResponse implements Node, Media {
        public ExternalVideo(JsonObject json) { super(json); }
        public ID getId() { return (ID) get("id"); }
        public String getEmbeddedUrl() { return (String) get("embeddedUrl"); }
        public Image getPreviewImage() { return (Image) get("previewImage"); }
    }

    public static class Model3d extends AbstractResponse implements Node, Media {
        public Model3d(JsonObject json) { super(json); }
        public ID getId() { return (ID) get("id"); }
        public List<AbstractResponse.Generic> getSources() { return (List<AbstractResponse.Generic>) get("sources"); }
        public Image getPreviewImage() { return (Image) get("previewImage"); }
    }

    public static class CollectionNode extends AbstractResponse {
        public CollectionNode(JsonObject json) { super(json); }
        public ID getId() { return (ID) get("id"); }
        public String getTitle() { return (String) get("title"); }
        public String getHandle() { return (String) get("handle"); }
        public String getDescription() { return (String) get("description"); }
        public Image getImage() { return (Image) get("image"); }
        public ProductConnection getProducts() { return (ProductConnection) get("products"); }
    }

    public static class Collection extends CollectionNode implements Node {
        public Collection(JsonObject json) { super(json); }
    }

    public static class Page extends AbstractResponse implements Node {
        public Page(JsonObject json) { super(json); }
        public ID getId() { return (ID) get("id"); }
        public String getTitle() { return (String) get("title"); }
        public String getHandle() { return (String) get("handle"); }
        public String getBody() { return (String) get("body"); }
        public String getOnlineStoreUrl() { return (String) get("onlineStoreUrl"); }
    }

    public static class Blog extends AbstractResponse implements Node {
        public Blog(JsonObject json) { super(json); }
        public ID getId() { return (ID) get("id"); }
        public String getTitle() { return (String) get("title"); }
        public String getHandle() { return (String) get("handle"); }
        public ArticleConnection getArticles() { return (ArticleConnection) get("articles"); }
    }

    public static class Article extends AbstractResponse implements Node {
        public Article(JsonObject json) { super(json); }
        public ID getId() { return (ID) get("id"); }
        public String getTitle() { return (String) get("title"); }
        public String getHandle() { return (String) get("handle"); }
        public String getContent() { return (String) get("content"); }
        public String getContentHtml() { return (String) get("contentHtml"); }
        public String getExcerpt() { return (String) get("excerpt"); }
        public Image getImage() { return (Image) get("image"); }
        /** The article's web address (onlineStoreUrl). */
        public String getUrl() { return (String) get("onlineStoreUrl"); }
    }

    public static class Menu extends AbstractResponse implements Node {
        public Menu(JsonObject json) { super(json); }
        public ID getId() { return (ID) get("id"); }
        public String getHandle() { return (String) get("handle"); }
        public String getTitle() { return (String) get("title"); }
        public List<MenuItem> getItems() { return (List<MenuItem>) get("items"); }
    }

    public static class MenuItem extends AbstractResponse {
        public MenuItem(JsonObject json) { super(json); }
        public ID getId() { return (ID) get("id"); }
        public String getTitle() { return (String) get("title"); }
        public String getType() { return (String) get("type"); }
        public String getUrl() { return (String) get("url"); }
        public List<MenuItem> getItems() { return (List<MenuItem>) get("items"); }
    }

    public static class PageInfo extends AbstractResponse {
        public PageInfo(JsonObject json) { super(json); }
        public Boolean getHasNextPage() { return (Boolean) get("hasNextPage"); }
        public String getEndCursor() { return (String) get("endCursor"); }
    }

    /** Obfuscated name of the class below, used by the tree. */
    public static class a5_2 extends AbstractResponse {
        public a5_2(JsonObject json) { super(json); }
        public String getId() { return (String) get("id"); }
        public String getLabel() { return (String) get("label"); }
        public FilterType getType() { return (FilterType) get("type"); }
        public List<FilterValue> getValues() { return (List<FilterValue>) get("values"); }
        public String getKey() { return getId(); }
    }

    public static class Facet extends a5_2 {
        public Facet(JsonObject json) { super(json); }
    }

    public static class Filter extends Facet {
        public Filter(JsonObject json) { super(json); }
    }

    public static class FacetValue extends AbstractResponse {
        public FacetValue(JsonObject json) { super(json); }
        public String getId() { return (String) get("id"); }
        public String getLabel() { return (String) get("label"); }
        public Integer getCount() { return (Integer) get("count"); }
        public String getRawValue() { return (String) get("input"); }
    }

    public static class FilterValue extends FacetValue {
        public FilterValue(JsonObject json) { super(json); }
    }

    public static class Customer extends AbstractResponse implements Node {
        public Customer(JsonObject json) { super(json); }
        public ID getId() { return (ID) get("id"); }
        public String getEmail() { return (String) get("email"); }
        public String getFirstName() { return (String) get("firstName"); }
        public String getLastName() { return (String) get("lastName"); }
        public String getPhone() { return (String) get("phone"); }
        public MailingAddress getDefaultAddress() { return (MailingAddress) get("defaultAddress"); }
        public MailingAddressConnection getAddresses() { return (MailingAddressConnection) get("addresses"); }
        public OrderConnection getOrders() { return (OrderConnection) get("orders"); }
    }

    /** Obfuscated name of the class below, used by the tree. */
    public static class d6_2 extends AbstractResponse implements java.io.Serializable {
        public d6_2(JsonObject json) { super(json); }
        public ID getId() { return (ID) get("id"); }
        public String getAddress1() { return (String) get("address1"); }
        public String getAddress2() { return (String) get("address2"); }
        public String getCity() { return (String) get("city"); }
        public String getCompany() { return (String) get("company"); }
        public String getCountry() { return (String) get("country"); }
        public CountryCode getCountryCodeV2() { return (CountryCode) get("countryCodeV2"); }
        public String getFirstName() { return (String) get("firstName"); }
        public String getLastName() { return (String) get("lastName"); }
        public String getName() { return (String) get("name"); }
        public String getPhone() { return (String) get("phone"); }
        public String getProvince() { return (String) get("province"); }
        public String getZip() { return (String) get("zip"); }
        public String getRegion() { return (String) get("province"); }
        public String s() { return (String) get("address1"); }
        public String t() { return (String) get("address2"); }
        public String u() { return (String) get("city"); }
        public String v() { return (String) get("company"); }
        public String w() { return (String) get("country"); }
        public CountryCode x() { return (CountryCode) get("countryCodeV2"); }
        public String y() { return (String) get("firstName"); }
        public String z() { return (String) get("lastName"); }
        public String A() { return (String) get("province"); }
        public String B() { return (String) get("zip"); }
    }

    public static class Address extends d6_2 {
        public Address(JsonObject json) { super(json); }
    }

    public static class CustomerNode extends Address {
        public CustomerNode(JsonObject json) { super(json); }
    }

    public static class MailingAddress extends CustomerNode implements Node {
        public MailingAddress(JsonObject json) { super(json); }
    }

    /** Obfuscated name of the class below, used by the tree. */
    public static class y7_2 extends AbstractResponse {
        public y7_2(JsonObject json) { super(json); }
        public ID getId() { return (ID) get("id"); }
        public String getName() { return (String) get("name"); }
        public String getProcessedAt() { return (String) get("processedAt"); }
        public String getFinancialStatus() { return (String) get("financialStatus"); }
        public String getFulfillmentStatus() { return (String) get("fulfillmentStatus"); }
        public CurrencyCode getCurrencyCode() { return (CurrencyCode) get("currencyCode"); }
        public MoneyV2 getTotalPrice() { return (MoneyV2) get("totalPrice"); }
        public MoneyV2 getTotalTax() { return (MoneyV2) get("totalTax"); }
        public MailingAddress getShippingAddress() { return (MailingAddress) get("shippingAddress"); }
        public OrderLineItemConnection getLineItems() { return (OrderLineItemConnection) get("lineItems"); }
        public List<Fulfillment> getSuccessfulFulfillments() { return (List<Fulfillment>) get("successfulFulfillments"); }
        public OrderLineItemConnection u() { return (OrderLineItemConnection) get("lineItems"); }
    }

    public static class OrderNode extends y7_2 {
        public OrderNode(JsonObject json) { super(json); }
    }

    public static class Order extends OrderNode implements Node {
        public Order(JsonObject json) { super(json); }
    }

    /** Obfuscated name of the class below, used by the tree. */
    public static class g5_2 extends AbstractResponse {
        public g5_2(JsonObject json) { super(json); }
        public List<FulfillmentTrackingInfo> getTrackingInfo() { return (List<FulfillmentTrackingInfo>) get("trackingInfo"); }
        public List<FulfillmentTrackingInfo> s() { return (List<FulfillmentTrackingInfo>) get("trackingInfo"); }
    }

    public static class Fulfillment extends g5_2 {
        public Fulfillment(JsonObject json) { super(json); }
    }

    /** Obfuscated name of the class below, used by the tree. */
    public static class k5_2 extends AbstractResponse {
        public k5_2(JsonObject json) { super(json); }
        public String getUrl() { return (String) get("url"); }
        public String s() { return (String) get("url"); }
    }

    public static class FulfillmentTrackingInfo extends k5_2 {
        public FulfillmentTrackingInfo(JsonObject json) { super(json); }
    }

    public static class OrderLineItem extends AbstractResponse {
        public OrderLineItem(JsonObject json) { super(json); }
        public ProductVariant u() { return getVariant(); }
        public Integer g() { return getQuantity(); }
        public String getTitle() { return (String) get("title"); }
        public OrderLineItem setTitle(String title) { set("title", title); return this; }
        public Integer getQuantity() { return (Integer) get("quantity"); }
        public ProductVariant getVariant() { return (ProductVariant) get("variant"); }
        public MoneyV2 getOriginalTotalPrice() { return (MoneyV2) get("originalTotalPrice"); }
    }

    public static class CheckoutNode extends AbstractResponse {
        public CheckoutNode(JsonObject json) { super(json); }
        public ID getId() { return (ID) get("id"); }
        public String getCheckoutUrl() { return (String) get("checkoutUrl"); }
        public String getNote() { return (String) get("note"); }
        public CartCost getCost() { return (CartCost) get("cost"); }
        public BaseCartLineConnection getLines() { return (BaseCartLineConnection) get("lines"); }
        public List<CartDiscountCode> getDiscountCodes() { return (List<CartDiscountCode>) get("discountCodes"); }
        public List<AppliedGiftCard> getAppliedGiftCards() { return (List<AppliedGiftCard>) get("appliedGiftCards"); }
        /** The cost, under the tree's obfuscated name. */
        public CartCost u() { return getCost(); }
        /** The lines, under the tree's obfuscated name. */
        public BaseCartLineConnection v() { return getLines(); }
    }

    public static class Cart extends CheckoutNode implements Node {
        public Cart(JsonObject json) { super(json); }
    }

    public static class CartLineCost extends AbstractResponse {
        public CartLineCost(JsonObject json) { super(json); }
        public MoneyV2 getAmountPerQuantity() { return (MoneyV2) get("amountPerQuantity"); }
        public MoneyV2 getCompareAtAmountPerQuantity() { return (MoneyV2) get("compareAtAmountPerQuantity"); }
        public MoneyV2 getSubtotalAmount() { return (MoneyV2) get("subtotalAmount"); }
        public MoneyV2 getTotalAmount() { return (MoneyV2) get("totalAmount"); }
        /** The same, under the tree's obfuscated names. */
        public MoneyV2 s() { return getAmountPerQuantity(); }
        public MoneyV2 t() { return getCompareAtAmountPerQuantity(); }
        /** The line's cost before (u) and after (v) its discounts. */
        public MoneyV2 u() { return getSubtotalAmount(); }
        public MoneyV2 v() { return getTotalAmount(); }
        /** Compare-at (first) and price (second) per unit, under the names app.shop.OrderModels' callers use. */
        public MoneyV2 getFirst() { return getCompareAtAmountPerQuantity(); }
        public MoneyV2 getSecond() { return getAmountPerQuantity(); }
    }

    public static class CartCost extends AbstractResponse {
        public CartCost(JsonObject json) { super(json); }
        public MoneyV2 getTotalAmount() { return (MoneyV2) get("totalAmount"); }
        public MoneyV2 getSubtotalAmount() { return (MoneyV2) get("subtotalAmount"); }
        public MoneyV2 getTotalTaxAmount() { return (MoneyV2) get("totalTaxAmount"); }
        /** Subtotal (s) and total (t), under the tree's obfuscated names. */
        public MoneyV2 s() { return getSubtotalAmount(); }
        public MoneyV2 t() { return getTotalAmount(); }
        /** The tax (u), under the tree's obfuscated name. */
        public MoneyV2 u() { return getTotalTaxAmount(); }
    }

    /** Obfuscated name of the class below, used by the tree. */
    public static class n_2 extends app.shop.OrderModels.CartEdge {
        public n_2(JsonObject json) { super(json); }
        public ID getId() { return (ID) get("id"); }
        public Integer getQuantity() { return (Integer) get("quantity"); }
        public ProductVariant getMerchandise() { return (ProductVariant) get("merchandise"); }
        public CartLineCost getCost() { return (CartLineCost) get("cost"); }
        /** The merchandise of the line (a ProductVariant). */
        public ProductVariant getNode() { return (ProductVariant) get("merchandise"); }
        public ProductVariant i() { return (ProductVariant) get("merchandise"); }
        public CartLineCost c() { return getCost(); }
        /** The quantity, under the tree's obfuscated name. */
        public Integer g() { return getQuantity(); }
    }

    public static class CartEdge extends n_2 {
        public CartEdge(JsonObject json) { super(json); }
    }

    public static class CartLine extends CartEdge implements Node {
        public CartLine(JsonObject json) { super(json); }
    }

    public static class CartBuyerIdentity extends AbstractResponse {
        public CartBuyerIdentity(JsonObject json) { super(json); }
        public String getEmail() { return (String) get("email"); }
        public String getPhone() { return (String) get("phone"); }
        public Customer getCustomer() { return (Customer) get("customer"); }
    }

    public static class CartDiscountCode extends AbstractResponse {
        public CartDiscountCode(JsonObject json) { super(json); }
        public String getCode() { return (String) get("code"); }
        public Boolean getApplicable() { return (Boolean) get("applicable"); }
    }

    public static class AppliedGiftCard extends AbstractResponse {
        public AppliedGiftCard(JsonObject json) { super(json); }
        public ID getId() { return (ID) get("id"); }
        public String getLastCharacters() { return (String) get("lastCharacters"); }
        /** The card's code as the cart shows it (its last characters). */
        public String getCode() { return getLastCharacters(); }
        public MoneyV2 getAmountUsed() { return (MoneyV2) get("amountUsed"); }
    }

    public static class CartDiscountAllocation extends AbstractResponse {
        public CartDiscountAllocation(JsonObject json) { super(json); }
        public String getCode() { return (String) get("code"); }
        public String getTitle() { return (String) get("title"); }
    }

    public static class DiscountApplication extends AbstractResponse {
        public DiscountApplication(JsonObject json) { super(json); }
        public AbstractResponse.Generic getValue() { return (AbstractResponse.Generic) get("value"); }
        public String getCode() { return (String) get("code"); }
        public String getTitle() { return (String) get("title"); }
    }

    public static class CartPayload extends AbstractResponse {
        public CartPayload(JsonObject json) { super(json); }
        public Cart getCart() { return (Cart) get("cart"); }
        public List<UserError> getUserErrors() { return (List<UserError>) get("userErrors"); }
    }

    public static class CustomerPayload extends AbstractResponse {
        public CustomerPayload(JsonObject json) { super(json); }
        public Customer getCustomer() { return (Customer) get("customer"); }
        public CustomerAccessToken getCustomerAccessToken() { return (CustomerAccessToken) get("customerAccessToken"); }
        public MailingAddress getCustomerAddress() { return (MailingAddress) get("customerAddress"); }
        public List<UserError> getCustomerUserErrors() { return (List<UserError>) get("customerUserErrors"); }
        public List<UserError> getUserErrors() { return (List<UserError>) get("userErrors"); }
    }

    public static class CustomerAccessToken extends AbstractResponse {
        public CustomerAccessToken(JsonObject json) { super(json); }
        public String getAccessToken() { return (String) get("accessToken"); }
        public String getExpiresAt() { return (String) get("expiresAt"); }
    }

    public static class UserError extends AbstractResponse {
        public UserError(JsonObject json) { super(json); }
        public List<String> getField() { return (List<String>) get("field"); }
        public String getMessage() { return (String) get("message"); }
        public String getCode() { return (String) get("code"); }
    }

    public static class ProductConnection extends AbstractResponse {
        public ProductConnection(JsonObject json) { super(json); }
        public List<ProductEdge> getEdges() { return (List<ProductEdge>) get("edges"); }
        public List<Product> getNodes() { return (List<Product>) get("nodes"); }
        public PageInfo getPageInfo() { return (PageInfo) get("pageInfo"); }
        public List<Filter> getFilters() { return (List<Filter>) get("filters"); }
    }

    /** The search's results (products here: their edges hold products), their number and the filters they offer. */
    public static class SearchResultItemConnection extends ProductConnection {
        public SearchResultItemConnection(JsonObject json) { super(json); }
        public Integer getTotalCount() { return (Integer) get("totalCount"); }
        public List<Filter> getProductFilters() { return (List<Filter>) get("productFilters"); }
    }

    public static class ProductEdge extends AbstractResponse {
        public ProductEdge(JsonObject json) { super(json); }
        public Product getNode() { return (Product) get("node"); }
        public String getCursor() { return (String) get("cursor"); }
    }

    public static class CollectionConnection extends AbstractResponse {
        public CollectionConnection(JsonObject json) { super(json); }
        public List<CollectionEdge> getEdges() { return (List<CollectionEdge>) get("edges"); }
        public List<Collection> getNodes() { return (List<Collection>) get("nodes"); }
        public PageInfo getPageInfo() { return (PageInfo) get("pageInfo"); }
        public List<Filter> getFilters() { return (List<Filter>) get("filters"); }
    }

    public static class CollectionEdge extends AbstractResponse {
        public CollectionEdge(JsonObject json) { super(json); }
        public Collection getNode() { return (Collection) get("node"); }
        public String getCursor() { return (String) get("cursor"); }
    }

    public static class ImageConnection extends AbstractResponse {
        public ImageConnection(JsonObject json) { super(json); }
        public List<ImageEdge> getEdges() { return (List<ImageEdge>) get("edges"); }
        public List<Image> getNodes() { return (List<Image>) get("nodes"); }
        public PageInfo getPageInfo() { return (PageInfo) get("pageInfo"); }
        public List<Filter> getFilters() { return (List<Filter>) get("filters"); }
    }

    public static class ImageEdge extends AbstractResponse {
        public ImageEdge(JsonObject json) { super(json); }
        public Image getNode() { return (Image) get("node"); }
        public String getCursor() { return (String) get("cursor"); }
    }

    public static class MediaConnection extends AbstractResponse {
        public MediaConnection(JsonObject json) { super(json); }
        public List<MediaEdge> getEdges() { return (List<MediaEdge>) get("edges"); }
        public List<Media> getNodes() { return (List<Media>) get("nodes"); }
        public PageInfo getPageInfo() { return (PageInfo) get("pageInfo"); }
        public List<Filter> getFilters() { return (List<Filter>) get("filters"); }
    }

    public static class MediaEdge extends AbstractResponse {
        public MediaEdge(JsonObject json) { super(json); }
        public Media getNode() { return (Media) get("node"); }
        public String getCursor() { return (String) get("cursor"); }
    }

    public static class ProductVariantConnection extends AbstractResponse {
        public ProductVariantConnection(JsonObject json) { super(json); }
        public List<ProductVariantEdge> getEdges() { return (List<ProductVariantEdge>) get("edges"); }
        public List<ProductVariant> getNodes() { return (List<ProductVariant>) get("nodes"); }
        public PageInfo getPageInfo() { return (PageInfo) get("pageInfo"); }
        public List<Filter> getFilters() { return (List<Filter>) get("filters"); }
    }

    public static class ProductVariantEdge extends AbstractResponse {
        public ProductVariantEdge(JsonObject json) { super(json); }
        public ProductVariant getNode() { return (ProductVariant) get("node"); }
        public String getCursor() { return (String) get("cursor"); }
    }

    public static class MailingAddressConnection extends AbstractResponse {
        public MailingAddressConnection(JsonObject json) { super(json); }
        public List<MailingAddressEdge> getEdges() { return (List<MailingAddressEdge>) get("edges"); }
        public List<MailingAddress> getNodes() { return (List<MailingAddress>) get("nodes"); }
        public PageInfo getPageInfo() { return (PageInfo) get("pageInfo"); }
        public List<Filter> getFilters() { return (List<Filter>) get("filters"); }
    }

    public static class MailingAddressEdge extends AbstractResponse {
        public MailingAddressEdge(JsonObject json) { super(json); }
        public MailingAddress getNode() { return (MailingAddress) get("node"); }
        public String getCursor() { return (String) get("cursor"); }
    }

    /** Obfuscated name of the class below, used by the tree. */
    public static class a8_2 extends AbstractResponse {
        public a8_2(JsonObject json) { super(json); }
        public List<OrderEdge> getEdges() { return (List<OrderEdge>) get("edges"); }
        public List<Order> getNodes() { return (List<Order>) get("nodes"); }
        public PageInfo getPageInfo() { return (PageInfo) get("pageInfo"); }
        public List<Filter> getFilters() { return (List<Filter>) get("filters"); }
        public List<OrderEdge> getOrderEdges() { return (List<OrderEdge>) get("edges"); }
        public List<OrderEdge> getOrders() { return getOrderEdges(); }
        public List<OrderEdge> s() { return (List<OrderEdge>) get("edges"); }
    }

    public static class OrderSource extends a8_2 {
        public OrderSource(JsonObject json) { super(json); }
    }

    public static class OrderConnection extends OrderSource {
        public OrderConnection(JsonObject json) { super(json); }
    }

    public static class OrderEdge extends AbstractResponse {
        public OrderEdge(JsonObject json) { super(json); }
        public Order getNode() { return (Order) get("node"); }
        public String getCursor() { return (String) get("cursor"); }
    }

    public static class OrderLineItemConnection extends AbstractResponse {
        public OrderLineItemConnection(JsonObject json) { super(json); }
        public List<g8_2> s() { return (List<g8_2>) get("edges"); }
        public List<OrderLineItemEdge> getEdges() { return (List<OrderLineItemEdge>) get("edges"); }
        public List<OrderLineItem> getNodes() { return (List<OrderLineItem>) get("nodes"); }
        public PageInfo getPageInfo() { return (PageInfo) get("pageInfo"); }
        public List<Filter> getFilters() { return (List<Filter>) get("filters"); }
    }

    /** Obfuscated name of the class below, used by the tree. */
    public static class g8_2 extends AbstractResponse {
        public g8_2(JsonObject json) { super(json); }
        public OrderLineItem getNode() { return (OrderLineItem) get("node"); }
        public String getCursor() { return (String) get("cursor"); }
        public OrderLineItem s() { return (OrderLineItem) get("node"); }
    }

    public static class LineItemEdge extends g8_2 {
        public LineItemEdge(JsonObject json) { super(json); }
    }

    public static class OrderLineEdge extends LineItemEdge {
        public OrderLineEdge(JsonObject json) { super(json); }
    }

    public static class OrderLineItemEdge extends OrderLineEdge {
        public OrderLineItemEdge(JsonObject json) { super(json); }
    }

    public static class BaseCartLineConnection extends AbstractResponse {
        public BaseCartLineConnection(JsonObject json) { super(json); }
        public List<CartLineEdge> getEdges() { return (List<CartLineEdge>) get("edges"); }
        public List<CartLine> getNodes() { return (List<CartLine>) get("nodes"); }
        public PageInfo getPageInfo() { return (PageInfo) get("pageInfo"); }
        public List<Filter> getFilters() { return (List<Filter>) get("filters"); }
        /** The lines (edges, else nodes, as the query asked), under the tree's obfuscated name. */
        public List<?> t() { return getEdges() != null ? getEdges() : getNodes(); }
    }

    public static class CartLineEdge extends AbstractResponse {
        public CartLineEdge(JsonObject json) { super(json); }
        public CartLine getNode() { return (CartLine) get("node"); }
        public String getCursor() { return (String) get("cursor"); }
    }

    public static class ArticleConnection extends AbstractResponse {
        public ArticleConnection(JsonObject json) { super(json); }
        public List<ArticleEdge> getEdges() { return (List<ArticleEdge>) get("edges"); }
        public List<Article> getNodes() { return (List<Article>) get("nodes"); }
        public PageInfo getPageInfo() { return (PageInfo) get("pageInfo"); }
        public List<Filter> getFilters() { return (List<Filter>) get("filters"); }
    }

    public static class ArticleEdge extends AbstractResponse {
        public ArticleEdge(JsonObject json) { super(json); }
        public Article getNode() { return (Article) get("node"); }
        public String getCursor() { return (String) get("cursor"); }
    }

    public static class DiscountApplicationConnection extends AbstractResponse {
        public DiscountApplicationConnection(JsonObject json) { super(json); }
        public List<DiscountApplicationEdge> getEdges() { return (List<DiscountApplicationEdge>) get("edges"); }
        public List<DiscountApplication> getNodes() { return (List<DiscountApplication>) get("nodes"); }
        public PageInfo getPageInfo() { return (PageInfo) get("pageInfo"); }
        public List<Filter> getFilters() { return (List<Filter>) get("filters"); }
    }

    public static class DiscountApplicationEdge extends AbstractResponse {
        public DiscountApplicationEdge(JsonObject json) { super(json); }
        public DiscountApplication getNode() { return (DiscountApplication) get("node"); }
        public String getCursor() { return (String) get("cursor"); }
    }
}
