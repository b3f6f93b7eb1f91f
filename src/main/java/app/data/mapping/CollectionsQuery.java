/*
 * Stateless callbacks shared through five static instances with identical behaviour. One writes a
 * GraphQL collection selection of the title and the first ten products, with paging flags and, for
 * each edge, its cursor and node. One tells whether a cursor holds any row. One filter turns down
 * every frame. One rebuilds a media item from a bundle, filling each missing part from a shared
 * default.
 */
package app.data.mapping;

import android.database.Cursor;
import android.os.Bundle;

import com.google.android.exoplayer2.MediaMetadata;
import com.belrito.base.service.ProductFieldsDefinition;
import com.belrito.base.view.TouchImageView;

import java.util.Objects;

import metadata.TagDecoder;

public final class CollectionsQuery implements EventStore.RecommendationCallback, com.google.android.exoplayer2.f_2.a_2, TagDecoder.FrameFilter,
        TouchImageView.OnMoveListener, graphql.OrderModels.CollectionQueryDefinition, graphql.OrderModels.ProductQuery.ArgumentsDefinition {
    /**
     * Each constant is a separate object, but with no instance fields any one of them can stand in
     * for another.
     */
    public static final CollectionsQuery INSTANCE = new CollectionsQuery();
    public static final CollectionsQuery to = new CollectionsQuery();

    public static final CollectionsQuery INSTANCE_C = new CollectionsQuery();
    public static final CollectionsQuery POST_ATTRIBUTION = new CollectionsQuery();

    public static final CollectionsQuery INSTANCE_E = new CollectionsQuery();


    /**
     * Returns false whatever the five arguments are, so no frame is accepted.
     */
    @Override
    public boolean accept(int version, int first, int second, int third, int fourth) {
        TagDecoder.FrameFilter noFrames = TagDecoder.NO_FRAMES;
        return false;
    }

    public void define(graphql.OrderModels.CollectionQuery query) {
        query.addField("title");
        query.addField("products");
        StringBuilder argumentsBuilder = query.builder;
        graphql.OrderModels.CollectionQuery.ProductsArguments arguments = query.new ProductsArguments(argumentsBuilder);
        arguments.first(10);
        arguments.reverse(false);
        arguments.sortKey(graphql.OrderModels.SelectionItem.COLLECTION_DEFAULT);
        // firstArgument turns false only once an argument has opened the list, so the closing
        // parenthesis is written only when there is a list to close.
        if (!arguments.firstArgument)
            arguments.builder.append(')');
        StringBuilder queryBuilder = query.builder;
        queryBuilder.append('{');
        StringBuilder fieldsBuilder = query.builder;
        fieldsBuilder.append("pageInfo");
        fieldsBuilder.append('{');
        fieldsBuilder.append("hasNextPage");
        fieldsBuilder.append(',');
        fieldsBuilder.append("hasPreviousPage");
        fieldsBuilder.append('}');
        fieldsBuilder.append(',');
        fieldsBuilder.append("edges");
        fieldsBuilder.append('{');
        fieldsBuilder.append("cursor");
        // ProductQuery writes into fieldsBuilder, so the product fields nest inside node's braces.
        ProductFieldsDefinition productFields = new ProductFieldsDefinition();
        fieldsBuilder.append(',');
        fieldsBuilder.append("node");
        fieldsBuilder.append('{');
        productFields.define(new graphql.OrderModels.ProductQuery(fieldsBuilder));
        fieldsBuilder.append('}');
        fieldsBuilder.append('}');
        // All three builder variables are query.builder, so this closes the products selection
        // that the queryBuilder brace opened.
        queryBuilder.append('}');
    }

    /**
     * Uses the row count, so unlike a moveToNext check it leaves the cursor position unchanged.
     */
    @Override
    public Object apply(Object obj) {
        encoding.Encoding format = EventStore.DEFAULT_ENCODING;
        return Boolean.valueOf(((Cursor) obj).getCount() > 0);
    }

    /**
     * The id defaults to an empty string when its key is absent, and each of the three nested
     * bundles is optional.
     */
    @Override
    public com.google.android.exoplayer2.f_2 f(Bundle bundle) {
        String string = bundle.getString(com.google.android.exoplayer2.p_2.a(0), "");
        Objects.requireNonNull(string);
        Bundle bundle2 = bundle.getBundle(com.google.android.exoplayer2.p_2.a(1));
        com.google.android.exoplayer2.p_2.f_2 liveConfig;
        if (bundle2 == null) {
            liveConfig = com.google.android.exoplayer2.p_2.f_2.l;
        } else {
            com.google.android.exoplayer2.p_2.f_2 fallback = com.google.android.exoplayer2.p_2.f_2.l;
            // Absent keys give -9223372036854775807L, which is Long.MIN_VALUE + 1, for the three
            // longs and -3.4028235E38f, which is -Float.MAX_VALUE, for the two floats.
            liveConfig = new com.google.android.exoplayer2.p_2.f_2(bundle2.getLong(com.google.android.exoplayer2.p_2.f_2.a(0), -9223372036854775807L), bundle2.getLong(com.google.android.exoplayer2.p_2.f_2.a(1), -9223372036854775807L), bundle2.getLong(com.google.android.exoplayer2.p_2.f_2.a(2), -9223372036854775807L), bundle2.getFloat(com.google.android.exoplayer2.p_2.f_2.a(3), -3.4028235E38f), bundle2.getFloat(com.google.android.exoplayer2.p_2.f_2.a(4), -3.4028235E38f));
        }
        Bundle bundle3 = bundle.getBundle(com.google.android.exoplayer2.p_2.a(2));
        // A missing metadata bundle gives MediaMetadata.EMPTY rather than null.
        MediaMetadata metadata = bundle3 == null ? MediaMetadata.EMPTY : MediaMetadata.CREATOR.fromBundle(bundle3);
        Bundle bundle4 = bundle.getBundle(com.google.android.exoplayer2.p_2.a(3));
        // A missing clipping bundle takes the shared default m; otherwise the bundle is parsed
        // through c_2.l.
        com.google.android.exoplayer2.p_2.d_2 clipping = bundle4 == null ? com.google.android.exoplayer2.p_2.d_2.m : (com.google.android.exoplayer2.p_2.d_2) com.google.android.exoplayer2.p_2.c_2.l.f(bundle4);
        return new com.google.android.exoplayer2.p_2(string, clipping, null, liveConfig, metadata);
    }
}
