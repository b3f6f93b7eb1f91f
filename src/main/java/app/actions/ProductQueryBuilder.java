/*
 * Writes the product selection used by product queries, plus a customer selection, a codec score
 * and a feature-gate flag, all on one fieldless class whose four constants behave alike.
 * appendProductFields appends to productQuery.builder in a fixed sequence: price ranges, scalar
 * fields, metafields, the collections connection, options, further fields, fuller price ranges,
 * then media, featuredImage, images and variants. Every connection asks for the first 250 items.
 * Nested query objects and schema writers are constructed on that same builder, so each brace
 * opened by one step must be closed by a later step before the next field starts.
 */
package app.actions;

import sdk.SdkSettings;

import com.belrito.BelritoApplication;
import com.belrito.base.util.CommonFunctions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.player.MediaExtractorFactory;

public final class ProductQueryBuilder implements app.listeners2.FeatureGate.Callback,
        com.google.crypto.tink.internal.n_2.a_2, storefront.OrderModels.CustomerQueryDefinition,
        storefront.OrderModels.ProductQueryDefinition {
    public static final ProductQueryBuilder FEATURE_CALLBACK = new ProductQueryBuilder();
    public static final ProductQueryBuilder CODEC_SCORER = new ProductQueryBuilder();
    public static final ProductQueryBuilder CUSTOMER_DEFINITION = new ProductQueryBuilder();
    public static final ProductQueryBuilder PRODUCT_DEFINITION = new ProductQueryBuilder();

   public void appendProductFields(storefront.OrderModels.ProductQuery productQuery) {
       // These first priceRange and compareAtPriceRange blocks name only minVariantPrice among the
       // price bounds; both fields are requested again further down together with maxVariantPrice.
       productQuery.startField("priceRange");
       productQuery.builder.append('{');
       StringBuilder priceRangeBuilder = productQuery.builder;
       androidx.constraintlayout.core.state.l_2.c(priceRangeBuilder, "minVariantPrice", '{', "currencyCode", ',');
       priceRangeBuilder.append("amount").append('}');
       productQuery.builder.append('}');
       productQuery.startField("compareAtPriceRange");
       productQuery.builder.append('{');
       StringBuilder compareAtPriceBuilder = productQuery.builder;
       androidx.constraintlayout.core.state.l_2.c(compareAtPriceBuilder, "minVariantPrice", '{', "currencyCode", ',');
       compareAtPriceBuilder.append("amount").append('}');
       productQuery.builder.append('}');
       productQuery.startField("descriptionHtml");
       productQuery.startField("title");
       productQuery.startField("handle");
       productQuery.startField("onlineStoreUrl");
       productQuery.startField("availableForSale");
       productQuery.startField("tags");
       // The identifier list is fetched before any metafields text is written and is cast to
       // ArrayList in the loop, so getMetafieldIdentifiers must return an ArrayList or the loop
       // throws ClassCastException.
       List<storefront.OrderModels.MetafieldIdentifier> identifiers = CommonFunctions.getMetafieldIdentifiers();
       productQuery.startField("metafields");
       productQuery.builder.append("(identifiers:");
       productQuery.builder.append('[');
       // The separator starts empty and becomes a comma after the first identifier, so identifiers
       // A and B give [A,B] and an empty list gives [].
       String separator = "";
       for (storefront.OrderModels.MetafieldIdentifier identifier
               : (ArrayList<storefront.OrderModels.MetafieldIdentifier>) (ArrayList) identifiers) {
           productQuery.builder.append(separator);
           // Each identifier writes its own text through appendTo, directly after the separator in
           // the shared builder.
           identifier.appendTo(productQuery.builder);
           separator = ",";
       }
       productQuery.builder.append(']');
       productQuery.builder.append(')');
       productQuery.builder.append('{');
       graphql.Query<storefront.OrderModels.MetafieldQuery> metafieldQuery = new storefront.OrderModels.MetafieldQuery(productQuery.builder);
       metafieldQuery.startField("namespace");
       metafieldQuery.startField("key");
       metafieldQuery.startField("value");
       metafieldQuery.startField("type");
       metafieldQuery.startField("description");
       productQuery.builder.append('}');
       productQuery.startField("collections");
       StringBuilder collectionsBuilder = productQuery.builder;
       HashSet collectionsArguments = new HashSet<>();
       // first is fixed at 250, so this branch always runs and collectionsNoArguments ends at 0,
       // which appends the closing ')'.
       Integer collectionsFirst = 250;
       int collectionsNoArguments;
       if (collectionsFirst != null) {
           if (!collectionsArguments.add("first")) {
               throw new RuntimeException("Already specified argument first");
           }
           androidx.constraintlayout.core.state.i_2.a(collectionsBuilder, '(', "first", ':');
           productQuery.builder.append(collectionsFirst);
           collectionsNoArguments = 0;
       } else {
           collectionsNoArguments = 1;
       }
       if (collectionsNoArguments == 0) {
           collectionsBuilder.append(')');
       }
       productQuery.builder.append('{');
       StringBuilder collectionEdgesBuilder = productQuery.builder;
       collectionEdgesBuilder.append("edges");
       collectionEdgesBuilder.append('{');
       collectionEdgesBuilder.append("node");
       collectionEdgesBuilder.append('{');
       // Collection nodes select only their title; the next two appends close node and edges, and
       // the one after that closes the collections body.
       new storefront.OrderModels.CollectionQuery(collectionEdgesBuilder).startField("title");
       collectionEdgesBuilder.append('}').append('}');
       productQuery.builder.append('}');
       productQuery.startField("options");
       new HashSet<>();
       productQuery.builder.append('{');
       graphql.Query<storefront.OrderModels.ProductOptionQuery> optionQuery = new storefront.OrderModels.ProductOptionQuery(productQuery.builder);
       optionQuery.startField("name");
       optionQuery.startField("values");
       productQuery.builder.append('}');
       productQuery.startField("productType");
       productQuery.startField("vendor");
       productQuery.startField("description");
       new HashSet<>();
       // compareAtPriceRange and priceRange are selected a second time here, now with both
       // minVariantPrice and maxVariantPrice.
       productQuery.startField("compareAtPriceRange");
       productQuery.builder.append('{');
       StringBuilder compareAtRangeBuilder = productQuery.builder;
       androidx.constraintlayout.core.state.l_2.c(compareAtRangeBuilder, "minVariantPrice", '{', "amount", ',');
       // appendPair writes its pieces back to back, so this appends currencyCode},maxVariantPrice
       // with no spaces.
       QueryUtils.appendPair(compareAtRangeBuilder, "currencyCode", '}', ',', "maxVariantPrice");
       androidx.constraintlayout.core.state.j_2.a(compareAtRangeBuilder, '{', "amount", ',', "currencyCode");
       compareAtRangeBuilder.append('}');
       productQuery.builder.append('}');
       productQuery.startField("priceRange");
       productQuery.builder.append('{');
       StringBuilder priceBoundsBuilder = productQuery.builder;
       androidx.constraintlayout.core.state.l_2.c(priceBoundsBuilder, "minVariantPrice", '{', "amount", ',');
       QueryUtils.appendPair(priceBoundsBuilder, "currencyCode", '}', ',', "maxVariantPrice");
       // Same layout as the compareAtPriceRange block above except that currencyCode and amount
       // are passed in the opposite order.
       androidx.constraintlayout.core.state.j_2.a(priceBoundsBuilder, '{', "currencyCode", ',', "amount");
       priceBoundsBuilder.append('}');
       productQuery.builder.append('}');
       productQuery.startField("media");
       StringBuilder mediaBuilder = productQuery.builder;
       HashSet mediaArguments = new HashSet<>();
       Integer mediaFirst = 250;
       int mediaNoArguments;
       // Same fixed limit of 250 as collections, so mediaNoArguments is 0 and the ')' is always
       // appended.
       if (mediaFirst != null) {
           if (!mediaArguments.add("first")) {
               throw new RuntimeException("Already specified argument first");
           }
           androidx.constraintlayout.core.state.i_2.a(mediaBuilder, '(', "first", ':');
           productQuery.builder.append(mediaFirst);
           mediaNoArguments = 0;
       } else {
           mediaNoArguments = 1;
       }
       if (mediaNoArguments == 0) {
           mediaBuilder.append(')');
       }
       productQuery.builder.append('{');
       StringBuilder mediaEdgesBuilder = productQuery.builder;
       mediaEdgesBuilder.append("edges");
       mediaEdgesBuilder.append('{');
       // Media node fields come from MediaExtractorFactory.flacFactory.appendSchema on a
       // MediaQuery sharing this builder; the two appends after it close node and edges.
       MediaExtractorFactory mediaFields = MediaExtractorFactory.flacFactory;
       mediaEdgesBuilder.append("node");
       mediaEdgesBuilder.append('{');
       mediaFields.appendSchema(new storefront.OrderModels.MediaQuery(mediaEdgesBuilder));
       mediaEdgesBuilder.append('}').append('}');
       productQuery.builder.append('}');
       productQuery.startField("featuredImage");
       productQuery.builder.append('{');
       StringBuilder featuredImageBuilder;
       storefront.OrderModels.ImageQuery imageQuery = new storefront.OrderModels.ImageQuery(featuredImageBuilder = productQuery.builder);
       imageQuery.startField("id");
       imageQuery.startField("url");
       // The transform arguments are created right after url on the same builder, so their
       // argument list follows the url field name in the text.
       storefront.OrderModels.ImageQuery.TransformArguments transformArguments = imageQuery.new TransformArguments(featuredImageBuilder);
       storefront.OrderModels.ImageTransformInput transformInput = new storefront.OrderModels.ImageTransformInput();
       // Width and height take the same value from ImageSizeUtils.getMaxImageSize, so the image is
       // bounded by a square of that size.
       transformInput.maxWidth = app.player.ImageSizeUtils.getMaxImageSize(BelritoApplication.instance);
       transformInput.maxHeight = app.player.ImageSizeUtils.getMaxImageSize(BelritoApplication.instance);
       transformArguments.transform(transformInput);
       // the argument list is closed only when an argument was written
       if (!transformArguments.firstArgument) {
           transformArguments.builder.append(')');
       }
       productQuery.builder.append('}');
       productQuery.startField("images");
       StringBuilder imagesBuilder = productQuery.builder;
       HashSet imagesArguments = new HashSet<>();
       Integer imagesFirst = 250;
       int imagesNoArguments;
       if (imagesFirst != null) {
           if (!imagesArguments.add("first")) {
               throw new RuntimeException("Already specified argument first");
           }
           androidx.constraintlayout.core.state.i_2.a(imagesBuilder, '(', "first", ':');
           productQuery.builder.append(imagesFirst);
           imagesNoArguments = 0;
       } else {
           imagesNoArguments = 1;
       }
       if (imagesNoArguments == 0) {
           imagesBuilder.append(')');
       }
       productQuery.builder.append('{');
       StringBuilder imageEdgesBuilder = productQuery.builder;
       imageEdgesBuilder.append("edges");
       imageEdgesBuilder.append('{');
       imageEdgesBuilder.append("node");
       imageEdgesBuilder.append('{');
       // Image nodes use selectUrl with no transform input, unlike featuredImage above.
       storefront.OrderModels.ImageQuery imageNodeQuery = new storefront.OrderModels.ImageQuery(imageEdgesBuilder);
       imageNodeQuery.startField("id");
       imageNodeQuery.selectUrl();
       imageEdgesBuilder.append('}').append('}');
       productQuery.builder.append('}');
       productQuery.startField("variants");
       StringBuilder variantsBuilder = productQuery.builder;
       HashSet variantsArguments = new HashSet<>();
       // Capped at 250 like the other connections, so the ')' after the argument is always
       // written.
       Integer variantsFirst = 250;
       int variantsNoArguments;
       if (variantsFirst != null) {
           if (!variantsArguments.add("first")) {
               throw new RuntimeException("Already specified argument first");
           }
           androidx.constraintlayout.core.state.i_2.a(variantsBuilder, '(', "first", ':');
           productQuery.builder.append(variantsFirst);
           variantsNoArguments = 0;
       } else {
           variantsNoArguments = 1;
       }
       if (variantsNoArguments == 0) {
           variantsBuilder.append(')');
       }
       productQuery.builder.append('{');
       StringBuilder variantEdgesBuilder = productQuery.builder;
       variantEdgesBuilder.append("edges");
       variantEdgesBuilder.append('{');
       // variantFields is the shared static variantSchema, not a new instance, so every product
       // query uses the same writer.
       app.player.Mp4ExtractorFactory variantFields = app.player.Mp4ExtractorFactory.variantSchema;
       variantEdgesBuilder.append("node");
       variantEdgesBuilder.append('{');
       // Variant fields come from Mp4ExtractorFactory.variantSchema and must leave the builder
       // balanced for the braces that follow.
       variantFields.appendSchema(new storefront.OrderModels.ProductVariantQuery(variantEdgesBuilder));
       variantEdgesBuilder.append('}').append('}');
       productQuery.builder.append('}');
   }

   /**
    * Scores a codec 1 when its name starts with OMX.google and 0 otherwise, e.g.
    * OMX.google.aac.decoder scores 1 and c2.android.aac.decoder scores 0; an argument that is not
    * a MediaCodecInfo throws ClassCastException.
    */
   public int b(Object obj) {
       com.google.android.exoplayer2.mediacodec.MediaCodecInfo codecInfo = (com.google.android.exoplayer2.mediacodec.MediaCodecInfo) obj;
       return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
   }

   @Override
   public void define(storefront.OrderModels.CustomerQuery customerQuery) {
       customerQuery.startField("id");
       customerQuery.startField("defaultAddress");
       customerQuery.builder.append('{');
       storefront.OrderModels.MailingAddressQuery addressQuery = new storefront.OrderModels.MailingAddressQuery(customerQuery.builder);
       androidx.constraintlayout.core.state.o_2.b(addressQuery, "formattedArea", "company", "address1", "countryCodeV2");
       androidx.constraintlayout.core.state.p_2.c(addressQuery, "address2", "city", "province", "country");
       androidx.constraintlayout.core.state.p_2.c(addressQuery, "firstName", "lastName", "name", "phone");
       addressQuery.startField("zip");
       customerQuery.builder.append('}');
   }

   @Override
   public void onCompleted(boolean enabled) {
       SdkSettings sdkSettings = SdkSettings.INSTANCE;
       // Only true sets primaryFeatureEnabled; false leaves the flag unchanged.
       if (enabled) {
           SdkSettings.primaryFeatureEnabled = true;
       }
   }

}
