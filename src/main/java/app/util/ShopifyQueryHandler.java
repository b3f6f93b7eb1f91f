/*
 * Bundles several callbacks in one class. Its main work is writing GraphQL-style query text:
 * buildQuery appends a customer's orders selection, with nested money, discount, address,
 * fulfillment and line-item selections, straight into the query's shared StringBuilder.
 * Correctness therefore depends on the exact order of appends and on every opened brace and
 * parenthesis being closed. The other members rebuild an ExoPlayer Rating from a Bundle by its
 * stored type, report the app's minimum SDK level, return an AMR extractor, and submit a reporting
 * task on activation.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.belrito.BelritoApplication;
import com.belrito.base.activity.CommonLoginActivity;
import com.belrito.base.service.NodeFragmentDefinition;
import com.belrito.base.service.ResultCallback;

import components.LibraryVersion;
import extraction.ExtractorSource;
import listeners2.FeatureGate;
import mediautil.Checks;
import reporting.ReportManager;
import reporting.ReportTask;
import safety.CrashGuard;
import sdk.SdkSettings;
import storefront.OrderModels;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ShopifyQueryHandler implements FeatureGate.Callback, Bundleable.Creator, ExtractorSource,
        LibraryVersion.VersionSource, ResultCallback, OrderModels.CustomerQueryDefinition,
        OrderModels.ImageQueryDefinition, OrderModels.NodeQueryDefinition {
    /**
     * The constants differ only in type; ZERO through FIVE and TEN all take the non-6 branch of
     * appendImageFields.
     */
    public static final ShopifyQueryHandler ZERO = new ShopifyQueryHandler(0);
    public static final ShopifyQueryHandler ONE = new ShopifyQueryHandler(1);
    public static final ShopifyQueryHandler THREE = new ShopifyQueryHandler(3);
    public static final ShopifyQueryHandler FOUR = new ShopifyQueryHandler(4);
    public static final ShopifyQueryHandler FIVE = new ShopifyQueryHandler(5);
    public static final ShopifyQueryHandler SIX = new ShopifyQueryHandler(6);
    public static final ShopifyQueryHandler TEN = new ShopifyQueryHandler(10);
    /**
     * Read only by appendImageFields: 6 writes the default image fields plus id, and every other
     * value writes id and a size-limited url.
     */
    public final int type;

    public ShopifyQueryHandler(int i) {
        this.type = i;
    }

    @Override
    public final void configure(OrderModels.NodeQuery nodeQuery) {
        nodeQuery.onFragment(new NodeFragmentDefinition());
    }

    @Override
    public final String getMinSdkVersion(Object context) {
        // Returns an empty string when the context has no ApplicationInfo or the device runs below
        // API 24, since ApplicationInfo.minSdkVersion exists only from API 24; otherwise the level
        // comes back as decimal text, e.g. "21". A non-Context argument fails the cast.
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override
    public final Extractor[] createExtractorsFor(Uri uri, Map map) {
        // The uri and map are ignored; each call returns a fresh one-element array holding an
        // AmrExtractor with flags 0.
        return createDefaultExtractors();
    }

    @Override
    public final void buildQuery(OrderModels.CustomerQuery queryGeneratorClient) {
        // Field names go through addField, while argument lists and nested selections are appended
        // to the builder directly; sb, sb2 and queryGeneratorClient.builder are the same
        // StringBuilder, so all appends land in one text in call order.
        queryGeneratorClient.addField("id");
        queryGeneratorClient.addField("orders");
        StringBuilder sb = queryGeneratorClient.builder;
        // Holds the argument names already written to this argument list; adding a name a second
        // time throws, so no list can repeat an argument.
        Set<String> arguments = new HashSet<>();

        // reverse and first are fixed values, so this block always writes
        // (reverse:true,first:250): reverse opens the list with '(' and clears noArguments, and
        // first then sees an open list and writes ',' instead of '('.
        Boolean reverse = Boolean.TRUE;
        // true while no argument list has been opened with '('
        boolean noArguments;
        if (reverse != null) {
            if (!arguments.add("reverse")) {
                throw new RuntimeException("Already specified argument reverse");
            }
            sb.append('(');
            sb.append("reverse");
            sb.append(':');
            queryGeneratorClient.builder.append(reverse);
            noArguments = false;
        } else {
            noArguments = true;
        }
        Integer first = 250;
        if (first != null) {
            if (!arguments.add("first")) {
                throw new RuntimeException("Already specified argument first");
            }
            if (noArguments) {
                sb.append('(');
                noArguments = false;
            } else {
                sb.append(',');
            }
            sb.append("first");
            sb.append(':');
            queryGeneratorClient.builder.append(first);
        }
        // The ')' is written only when some argument opened the list, so with both values null no
        // parentheses would appear.
        if (!noArguments) {
            sb.append(')');
        }
        // Opens the orders selection, which holds edges{cursor,node{...}}; the order node stays
        // open until the closing braces at the end of the method.
        queryGeneratorClient.builder.append('{');
        StringBuilder sb2 = queryGeneratorClient.builder;
        sb2.append("edges");
        sb2.append('{');
        sb2.append("cursor");
        sb2.append(',');
        sb2.append("node");
        sb2.append('{');
        OrderModels.OrderQuery orderQuery = new OrderModels.OrderQuery(sb2);
        orderQuery.addField("name");
        orderQuery.addField("financialStatus");
        orderQuery.addField("fulfillmentStatus");
        orderQuery.addField("originalTotalPrice");
        // Each money field is followed by its own selection of amount and currencyCode; the order
        // of the two subfields varies between fields, but each of these selections requests both.
        sb2.append('{');
        sb2.append("amount");
        sb2.append(',');
        sb2.append("currencyCode");
        sb2.append('}');
        orderQuery.addField("currentTotalTax");
        sb2.append('{');
        sb2.append("currencyCode");
        sb2.append(',');
        sb2.append("amount");
        sb2.append('}');
        orderQuery.addField("currentTotalPrice");
        sb2.append('{');
        sb2.append("amount");
        sb2.append(',');
        sb2.append("currencyCode");
        sb2.append('}');
        orderQuery.addField("currentSubtotalPrice");
        sb2.append('{');
        sb2.append("currencyCode");
        sb2.append(',');
        sb2.append("amount");
        sb2.append('}');
        orderQuery.addField("canceledAt");
        orderQuery.addField("cancelReason");
        orderQuery.addField("statusUrl");
        orderQuery.addField("discountApplications");
        Set<String> arguments2 = new HashSet<>();

        // The discount list uses the same argument pattern with first:1, written as (first:1), so
        // only the first discount application of an order is requested.
        Integer firstDiscounts = 1;
        boolean noArguments2;
        if (firstDiscounts != null) {
            if (!arguments2.add("first")) {
                throw new RuntimeException("Already specified argument first");
            }
            sb2.append('(');
            sb2.append("first");
            sb2.append(':');
            sb2.append(firstDiscounts);
            noArguments2 = false;
        } else {
            noArguments2 = true;
        }
        if (!noArguments2) {
            sb2.append(')');
        }
        sb2.append('{');
        sb2.append("edges");
        sb2.append('{');
        sb2.append("node");
        sb2.append('{');
        OrderModels.DiscountApplicationQuery discountApplication = new OrderModels.DiscountApplicationQuery(sb2);
        // Two inline fragments follow inside the node, one for code-based discounts and one for
        // automatic ones, each with target and allocation fields plus a value selection that
        // splits into a percentage fragment and a money fragment.
        discountApplication.startInlineFragment("DiscountCodeApplication");
        sb2.append("applicable");
        sb2.append(',');
        sb2.append("targetType");
        sb2.append(',');
        sb2.append("targetSelection");
        sb2.append(',');
        sb2.append("allocationMethod");
        sb2.append(',');
        sb2.append("value");
        sb2.append('{');
        OrderModels.PricingValueQuery codeValue = new OrderModels.PricingValueQuery(sb2);
        codeValue.startInlineFragment("PricingPercentageValue");
        sb2.append("percentage");
        // The brace counts treat each startInlineFragment as opening a section; this brace ends
        // the percentage fragment, and the one after currencyCode,amount ends the money fragment.
        sb2.append('}');
        codeValue.startInlineFragment("MoneyV2");
        sb2.append("currencyCode");
        sb2.append(',');
        sb2.append("amount");
        sb2.append('}');
        // These two braces close the value selection and then the DiscountCodeApplication
        // fragment.
        sb2.append('}');
        sb2.append('}');
        discountApplication.startInlineFragment("AutomaticDiscountApplication");
        sb2.append("title");
        sb2.append(',');
        sb2.append("targetType");
        sb2.append(',');
        sb2.append("targetSelection");
        sb2.append(',');
        sb2.append("allocationMethod");
        sb2.append(',');
        sb2.append("value");
        sb2.append('{');
        OrderModels.PricingValueQuery automaticValue = new OrderModels.PricingValueQuery(sb2);
        automaticValue.startInlineFragment("MoneyV2");
        sb2.append("amount");
        sb2.append(',');
        sb2.append("currencyCode");
        sb2.append('}');
        automaticValue.startInlineFragment("PricingPercentageValue");
        sb2.append("percentage");
        sb2.append('}');
        // The five braces close, in order, the value selection, the AutomaticDiscountApplication
        // fragment, node, edges and the discountApplications selection.
        sb2.append('}');
        sb2.append('}');
        sb2.append('}');
        sb2.append('}');
        sb2.append('}');
        orderQuery.addField("currencyCode");
        orderQuery.addField("customerUrl");
        orderQuery.addField("email");
        orderQuery.addField("orderNumber");
        orderQuery.addField("phone");
        orderQuery.addField("processedAt");
        orderQuery.addField("shippingDiscountAllocations");
        // Only allocatedAmount is selected for each shipping discount allocation, with its money
        // selection nested inside.
        sb2.append('{');
        sb2.append("allocatedAmount");
        sb2.append('{');
        sb2.append("amount");
        sb2.append(',');
        sb2.append("currencyCode");
        sb2.append('}');
        sb2.append('}');
        orderQuery.addField("totalPrice");
        sb2.append('{');
        sb2.append("amount");
        sb2.append(',');
        sb2.append("currencyCode");
        sb2.append('}');
        orderQuery.addField("totalRefunded");
        sb2.append('{');
        sb2.append("amount");
        sb2.append(',');
        sb2.append("currencyCode");
        sb2.append('}');
        orderQuery.addField("totalShippingPrice");
        sb2.append('{');
        sb2.append("amount");
        sb2.append(',');
        sb2.append("currencyCode");
        sb2.append('}');
        orderQuery.addField("totalTax");
        sb2.append('{');
        sb2.append("amount");
        sb2.append(',');
        sb2.append("currencyCode");
        sb2.append('}');
        orderQuery.addField("subtotalPrice");
        sb2.append('{');
        sb2.append("amount");
        sb2.append(',');
        sb2.append("currencyCode");
        sb2.append('}');

        orderQuery.addField("customerLocale");
        orderQuery.addField("shippingAddress");
        sb2.append('{');
        OrderModels.AddressQuery addressQuery = new OrderModels.AddressQuery(sb2);
        // The shipping address gets the query type's default fields and then each named field; how
        // a field that is also among the defaults is handled is up to AddressQuery.
        addressQuery.addDefaultFields();
        addressQuery.addField("formattedArea");
        addressQuery.addField("company");
        addressQuery.addField("address1");
        addressQuery.addField("countryCodeV2");
        addressQuery.addField("address2");
        addressQuery.addField("city");
        addressQuery.addField("province");
        addressQuery.addField("country");
        addressQuery.addField("firstName");
        addressQuery.addField("lastName");
        addressQuery.addField("name");
        addressQuery.addField("phone");
        addressQuery.addField("zip");
        sb2.append('}');

        // successfulFulfillments(first:250) holds trackingInfo, trackingCompany and
        // fulfillmentLineItems, and trackingInfo{url,number} appears both before trackingCompany
        // and after the line items, before the section closes.
        orderQuery.addField("successfulFulfillments");
        Set<String> arguments3 = new HashSet<>();

        Integer firstFulfillments = 250;
        boolean noArguments3;
        if (firstFulfillments != null) {
            if (!arguments3.add("first")) {
                throw new RuntimeException("Already specified argument first");
            }
            sb2.append('(');
            sb2.append("first");
            sb2.append(':');
            sb2.append(firstFulfillments);
            noArguments3 = false;
        } else {
            noArguments3 = true;
        }
        if (!noArguments3) {
            sb2.append(')');
        }
        sb2.append('{');
        sb2.append("trackingInfo");
        Set<String> arguments4 = new HashSet<>();
        sb2.append('{');
        sb2.append("url");
        sb2.append(',');
        sb2.append("number");
        sb2.append('}');
        sb2.append(',');

        sb2.append("trackingCompany");
        sb2.append(',');
        sb2.append("fulfillmentLineItems");
        Set<String> arguments5 = new HashSet<>();

        // Fulfillment line items are capped with first:250; each edge node gives quantity and the
        // lineItem's title, quantity and variant.
        Integer firstFulfillmentItems = 250;
        boolean noArguments5;
        if (firstFulfillmentItems != null) {
            if (!arguments5.add("first")) {
                throw new RuntimeException("Already specified argument first");
            }
            sb2.append('(');
            sb2.append("first");
            sb2.append(':');
            sb2.append(firstFulfillmentItems);
            noArguments5 = false;
        } else {
            noArguments5 = true;
        }
        if (!noArguments5) {
            sb2.append(')');
        }
        sb2.append('{');
        sb2.append("edges");
        sb2.append('{');
        sb2.append("cursor");
        sb2.append(',');
        sb2.append("node");
        sb2.append('{');
        sb2.append("quantity");
        sb2.append(',');
        sb2.append("lineItem");
        sb2.append('{');
        sb2.append("title");
        sb2.append(',');
        sb2.append("quantity");
        sb2.append(',');
        sb2.append("variant");
        sb2.append('{');
        // The variant selection nests product{title}, the price and compareAtPrice money
        // selections, and image with the default image fields; the five braces after it close
        // variant, lineItem, node, edges and fulfillmentLineItems.
        OrderModels.ProductVariantQuery variantQuery = new OrderModels.ProductVariantQuery(sb2);
        variantQuery.addField("requiresShipping");
        variantQuery.addField("title");
        variantQuery.addField("product");
        sb2.append('{');
        OrderModels.ProductQuery productQuery = new OrderModels.ProductQuery(sb2);
        productQuery.addField("title");
        sb2.append('}');
        variantQuery.addField("price");
        sb2.append('{');
        sb2.append("amount");
        sb2.append(',');
        sb2.append("currencyCode");
        sb2.append('}');
        variantQuery.addField("compareAtPrice");
        sb2.append('{');
        sb2.append("amount");
        sb2.append(',');
        sb2.append("currencyCode");
        sb2.append('}');
        variantQuery.addField("image");
        sb2.append('{');
        new OrderModels.ImageQuery(sb2).addDefaultFields();
        sb2.append('}');
        sb2.append('}');
        sb2.append('}');
        sb2.append('}');
        sb2.append('}');
        sb2.append('}');
        sb2.append(',');
        sb2.append("trackingInfo");
        Set<String> arguments6 = new HashSet<>();
        sb2.append('{');
        sb2.append("url");
        sb2.append(',');
        sb2.append("number");
        sb2.append('}');
        sb2.append('}');

        orderQuery.addField("lineItems");
        Set<String> arguments7 = new HashSet<>();

        // Order line items use the same first:250 pattern; each node gives discountedTotalPrice,
        // currentQuantity, originalTotalPrice, quantity and title.
        Integer firstLineItems = 250;
        boolean noArguments7;
        if (firstLineItems != null) {
            if (!arguments7.add("first")) {
                throw new RuntimeException("Already specified argument first");
            }
            sb2.append('(');
            sb2.append("first");
            sb2.append(':');
            sb2.append(firstLineItems);
            noArguments7 = false;
        } else {
            noArguments7 = true;
        }
        if (!noArguments7) {
            sb2.append(')');
        }
        sb2.append('{');
        sb2.append("edges");
        sb2.append('{');
        sb2.append("cursor");
        sb2.append(',');
        sb2.append("node");
        sb2.append('{');

        OrderModels.OrderLineItemQuery lineItemQuery = new OrderModels.OrderLineItemQuery(sb2);
        lineItemQuery.addField("discountedTotalPrice");
        sb2.append('{');
        sb2.append("amount");
        sb2.append(',');
        sb2.append("currencyCode");
        sb2.append('}');

        lineItemQuery.addField("currentQuantity");

        lineItemQuery.addField("originalTotalPrice");
        sb2.append('{');
        sb2.append("currencyCode");
        sb2.append(',');
        sb2.append("amount");
        sb2.append('}');

        lineItemQuery.addField("quantity");
        lineItemQuery.addField("title");

        // These five braces close node, edges and the lineItems selection, then the order node and
        // the orders edges; the append after them ends the orders selection opened after the
        // argument list.
        sb2.append('}');
        sb2.append('}');
        sb2.append('}');
        sb2.append('}');
        sb2.append('}');

        queryGeneratorClient.builder.append('}');
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        Bundleable.Creator<Rating> creator = Rating.CREATOR;
        // The rating type sits under key "0" (Integer.toString(0, 36)) and defaults to -1 when
        // missing; 0 builds a HeartRating, 1 a PercentageRating, 2 a StarRating and 3 a
        // ThumbRating, and anything else, a missing key included, throws IllegalArgumentException.
        int i = bundle.getInt(Integer.toString(0, 36), -1);
        Rating rating;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        throw new IllegalArgumentException(MessageText.build(44, "Encountered unknown rating type: ", i));
                    }
                    Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                    // Key "1" says whether the thumb was rated and key "2" whether it is thumbs
                    // up; an unrated bundle yields ThumbRating() and key "2" is not read.
                    rating = bundle.getBoolean(Integer.toString(1, 36), false)
                            ? new ThumbRating(bundle.getBoolean(Integer.toString(2, 36), false))
                            : new ThumbRating();
                } else {
                    // StarRating.CREATOR checks that the type is 2.
                    rating = StarRating.CREATOR.fromBundle(bundle);
                }
            } else {
                Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                // -1 marks an unset percentage, so {"0":1} gives an unrated PercentageRating while
                // {"0":1,"1":42.5} gives PercentageRating(42.5).
                float percent = bundle.getFloat(Integer.toString(1, 36), -1.0F);
                rating = percent == -1.0F ? new PercentageRating() : new PercentageRating(percent);
            }
        } else {
            Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 0);
            // Same layout as the thumb case: key "1" is the rated flag and key "2" whether it is a
            // heart.
            rating = bundle.getBoolean(Integer.toString(1, 36), false)
                    ? new HeartRating(bundle.getBoolean(Integer.toString(2, 36), false))
                    : new HeartRating();
        }
        return rating;
    }

    @Override
    public final void setActive(boolean z) {
        if (z) {
            ReportManager reportManager = ReportManager.INSTANCE;
            // Activation submits ReportTask.DEFAULT to the SDK executor; false, or a ReportManager
            // disabled by CrashGuard, does nothing. Exceptions from execute stop at the inner
            // catch, so only throwables that are not Exceptions reach the outer catch and
            // CrashGuard.
            if (!CrashGuard.isDisabled(ReportManager.class)) {
                try {
                    try {
                        SdkSettings sdkSettings = SdkSettings.INSTANCE;
                        SdkSettings.getExecutor().execute(ReportTask.DEFAULT);
                    } catch (Exception unused) {
                        // A task that cannot be handed to the executor is dropped.
                        SdkSettings sdkSettings = SdkSettings.INSTANCE;
                    }
                } catch (Throwable th) {
                    CrashGuard.handle(th, ReportManager.class);
                }
            }
        }
    }

    public Extractor[] createDefaultExtractors() {
        // A new array is built per call, so changing one result does not affect later calls.
        return new Extractor[]{new AmrExtractor(0)};
    }

    public void appendImageFields(OrderModels.ImageQuery imageQuery) {
        // With type 6 only the default image fields and id are written; SIX is the only constant
        // with that value.
        switch (type) {
            case 6:
                imageQuery.addDefaultFields();
                imageQuery.addField("id");
                break;
            default:
                imageQuery.addField("id");
                imageQuery.addField("url");
                // The url arguments get a transform whose maxWidth and maxHeight both take the
                // value from getMaxImageSize, so the requested image is bounded by a square of
                // that size.
                OrderModels.ImageQuery.UrlArguments urlArguments = imageQuery.new UrlArguments(imageQuery.builder);
                OrderModels.ImageTransformInput transform = new OrderModels.ImageTransformInput();

                transform.maxWidth = app.player.ImageSizeUtils.getMaxImageSize(BelritoApplication.instance);
                transform.maxHeight = app.player.ImageSizeUtils.getMaxImageSize(BelritoApplication.instance);
                urlArguments.transform(transform);

                // Close the argument list only if one was opened.
                if (!urlArguments.first) {
                    urlArguments.builder.append(')');
                    break;
                } else {
                    break;
                }
        }
    }

    @Override
    public void handleEvent(boolean activate, Object[] args) {
        int x = CommonLoginActivity.loginState;
    }
}
