/*
 * Bundles several callbacks on one fieldless class: query writers for a collection node and a
 * product connection, a decoder that rebuilds video colour info from a Bundle, and a feature-gate
 * callback that switches a setting on. The query methods write into the builder owned by the query
 * object they receive, so helper objects created on that builder append in call order. The five
 * constants are separate instances that behave alike.
 */
package app.actions;

import sdk.SdkSettings;

import android.os.Bundle;

import com.belrito.base.service.ProductFieldsDefinition;

public final class CollectionQueryFields implements app.listeners2.FeatureGate.Callback, com.google.android.exoplayer2.f_2.a_2,
        com.google.crypto.tink.internal.l_2.a_2, storefront.OrderModels.NodeQueryDefinition,
        storefront.OrderModels.ProductConnectionQueryDefinition {
    public static final CollectionQueryFields FEATURE_CALLBACK = new CollectionQueryFields();
    public static final CollectionQueryFields COLOR_INFO_CREATOR = new CollectionQueryFields();
    public static final CollectionQueryFields PARAMETERS_SERIALIZER = new CollectionQueryFields();
    public static final CollectionQueryFields NODE_DEFINITION = new CollectionQueryFields();
    public static final CollectionQueryFields CONNECTION_DEFINITION = new CollectionQueryFields();

   public void appendPageInfoAndFilters(storefront.OrderModels.ProductConnectionQuery connectionQuery) {
       connectionQuery.startField("pageInfo");
       connectionQuery.builder.append('{');
       androidx.constraintlayout.core.state.k_2.a(connectionQuery.builder, "hasNextPage", ',', "hasPreviousPage");
       connectionQuery.builder.append('}');
       connectionQuery.startField("filters");
       connectionQuery.builder.append('{');
       StringBuilder filtersBuilder = connectionQuery.builder;
       androidx.constraintlayout.core.state.l_2.c(filtersBuilder, "id", ',', "type", ',');
       androidx.constraintlayout.core.state.l_2.c(filtersBuilder, "label", ',', "values", '{');
       androidx.constraintlayout.core.state.l_2.c(filtersBuilder, "id", ',', "input", ',');
       androidx.constraintlayout.core.state.l_2.c(filtersBuilder, "label", ',', "count", '}');
       connectionQuery.builder.append('}');
       // Each edge yields its cursor and a node whose product fields come from a new
       // ProductFieldsDefinition writing into the same builder.
       connectionQuery.startField("edges");
       connectionQuery.builder.append('{');
       StringBuilder edgesBuilder = connectionQuery.builder;
       edgesBuilder.append("cursor");
       ProductFieldsDefinition productFields = new ProductFieldsDefinition();
       edgesBuilder.append(',');
       edgesBuilder.append("node");
       edgesBuilder.append('{');
       productFields.appendProductFields(new storefront.OrderModels.ProductQuery(edgesBuilder));
       edgesBuilder.append('}');
       connectionQuery.builder.append('}');
   }

   @Override
   public void define(storefront.OrderModels.NodeQuery nodeQuery) {
       nodeQuery.startInlineFragment("Collection");
       // Built on nodeQuery.builder, so the title and the fields from the definition passed to
       // withDefinition fall inside the Collection fragment that the trailing '}' ends.
       storefront.OrderModels.CollectionQuery collectionQuery = new storefront.OrderModels.CollectionQuery(nodeQuery.builder);
       collectionQuery.startField("title");
       collectionQuery.withDefinition(app.util.ShopifyQueryHandler.SIX);
       nodeQuery.builder.append('}');
   }

   @Override
   public com.google.android.exoplayer2.f_2 f(Bundle bundle) {
       // Reads four values keyed by keyForField(0) to keyForField(3); the three ints default to -1
       // when absent, and getByteArray yields null for a missing key.
       return new video.VideoColorInfo(bundle.getInt(video.VideoColorInfo.keyForField(0), -1), bundle.getInt(video.VideoColorInfo.keyForField(1), -1),
               bundle.getInt(video.VideoColorInfo.keyForField(2), -1), bundle.getByteArray(video.VideoColorInfo.keyForField(3)));
   }

   @Override
   public void onCompleted(boolean enabled) {
       SdkSettings sdkSettings = SdkSettings.INSTANCE;
       // Only a true result sets secondaryFeatureEnabled; false leaves whatever value it had.
       if (enabled) {
           SdkSettings.secondaryFeatureEnabled = true;
       }
   }

}
