/*
 * Decodes one b0_2.a_2 from a bundle, supplies a fragmented MP4 extractor, and writes the product
 * variant selection. The class has no fields, so its four static instances behave identically.
 * Mp3AppCallbacks uses bundleCreator to decode each entry of its list.
 */
package app.player;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;

import com.google.common.base.MoreObjects;

import extraction.ExtractorSource;
import graphql.Schema;

import java.util.Map;
import java.util.Objects;

import query.QueryBuilder;
import source.FormatGroup;
import util.BundleLists;

public final class Mp4ExtractorFactory implements com.google.android.exoplayer2.f_2.a_2, ExtractorSource,
        com.google.crypto.tink.internal.d_2.a_2, Schema.VariantSchema, Schema.DiscountAllocationSchema {
    public static final Mp4ExtractorFactory bundleCreator = new Mp4ExtractorFactory();
    public static final Mp4ExtractorFactory extractorsFactory = new Mp4ExtractorFactory();
    public static final Mp4ExtractorFactory tinkFunction = new Mp4ExtractorFactory();
    public static final Mp4ExtractorFactory variantSchema = new Mp4ExtractorFactory();

    @Override
    public com.google.android.exoplayer2.f_2 f(Bundle bundle) {
        int groupFieldKey = com.google.android.exoplayer2.b0_2.a_2.k;
        // The group bundle under key a(0) is required: requireNonNull throws NullPointerException
        // when no group was decoded.
        FormatGroup group = BundleLists.fromNullableBundle(FormatGroup.BUNDLE_CREATOR,
                bundle.getBundle(com.google.android.exoplayer2.b0_2.a_2.a(0)));
        Objects.requireNonNull(group);
        // Missing arrays default to zeros sized to the group: a group of length 4 gives support
        // {0, 0, 0, 0} and four false selections. A missing track type reads as -1.
        int[] trackSupport = MoreObjects.firstNonNull(bundle.getIntArray(com.google.android.exoplayer2.b0_2.a_2.a(1)),
                new int[group.length]);
        int trackType = bundle.getInt(com.google.android.exoplayer2.b0_2.a_2.a(2), -1);
        boolean[] trackSelected = MoreObjects.firstNonNull(
                bundle.getBooleanArray(com.google.android.exoplayer2.b0_2.a_2.a(3)), new boolean[group.length]);
        return new com.google.android.exoplayer2.b0_2.a_2(group, trackSupport, trackType, trackSelected);
    }

    /**
     * Appends these fields to the writer's builder, in this order: sku, product {title, vendor},
     * image {id, url}, price {currencyCode, amount}, title, a second product {title, vendor}, then
     * quantityAvailable.
     */
    public void appendSchema(Schema.ProductVariantQuery writer) {
        writer.appendField("sku");
        writer.appendField("product");
        writer.builder.append('{');
        QueryBuilder<Schema.ProductQuery> product = new Schema.ProductQuery(writer.builder);
        product.appendField("title");
        product.appendField("vendor");
        writer.builder.append('}');
        writer.appendField("image");
        writer.builder.append('{');
        Schema.ImageQuery image = new Schema.ImageQuery(writer.builder);
        image.appendField("id");
        image.url();
        writer.builder.append('}');
        writer.appendField("price");
        writer.builder.append('{');
        androidx.constraintlayout.core.state.k_2.a(writer.builder, "currencyCode", ',', "amount");
        writer.builder.append('}');
        writer.appendField("title");
        writer.appendField("product");
        writer.builder.append('{');
        QueryBuilder<Schema.ProductQuery> secondProduct = new Schema.ProductQuery(writer.builder);
        secondProduct.appendField("title");
        secondProduct.appendField("vendor");
        writer.builder.append('}');
        writer.appendField("quantityAvailable");
    }

    @Override
    public Extractor[] createExtractorsFor(Uri uri, Map map) {
        // The URI and the header map are not read; a new FragmentedMp4Extractor is built on every
        // call.
        return createExtractors();
    }

    public Extractor[] createExtractors() {
        return new Extractor[]{new FragmentedMp4Extractor(0)};
    }
}
