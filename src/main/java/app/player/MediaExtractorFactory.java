/*
 * Serves three roles: a bundle decoder keyed by a type code, an extractor source, and a writer for
 * product media query fragments. In f, type 0 builds an a0_2.c_2 from two binder-backed lists and
 * an int array, and every other type decodes a FormatGroupArray. None of the four static instances
 * uses type 0, so all of them take the default branch. Extractor creation does not read the type,
 * so every instance supplies one Matroska extractor.
 */
package app.player;

import android.net.Uri;
import android.os.Bundle;

import androidx.constraintlayout.core.state.j_2;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.util.BundleUtil;

import extraction.ExtractorSource;
import graphql.Schema;

import java.util.ArrayList;
import java.util.Map;

import query.QueryBuilder;
import source.FormatGroup;
import source.FormatGroupArray;
import util.BundleLists;

public final class MediaExtractorFactory implements com.google.android.exoplayer2.f_2.a_2, ExtractorSource,
        com.google.crypto.tink.internal.d_2.a_2, Schema.ProductQuery.MediaSchema {
    public static final MediaExtractorFactory flacFactory = new MediaExtractorFactory(9);
    public static final MediaExtractorFactory matroskaFactory = new MediaExtractorFactory(2);
    public static final MediaExtractorFactory wavFactory = new MediaExtractorFactory(8);
    public static final MediaExtractorFactory webmFactory = new MediaExtractorFactory(3);
    public final int type;

    public MediaExtractorFactory(int n) {
        this.type = n;
    }

    /**
     * Appends four fragments to the writer's builder, in this order. ExternalVideo has
     * embeddedUrl, mediaContentType and previewImage {id, url}. Model3d has previewImage {id} and
     * sources {url, format}. Video has previewImage {id} and sources {url, height, width, format}.
     * MediaImage has previewImage {id} and image {id}. Every helper query object wraps that same
     * builder, so the text lands in call order.
     */
    public void appendSchema(Schema.MediaQuery writer) {
        writer.startFragment("ExternalVideo");
        StringBuilder externalVideoBuilder = writer.builder;
        QueryBuilder<Schema.ExternalVideoQuery> externalVideo = new Schema.ExternalVideoQuery(externalVideoBuilder);
        externalVideo.appendField("embeddedUrl");
        externalVideo.appendField("mediaContentType");
        externalVideo.appendField("previewImage");
        externalVideoBuilder.append('{');
        Schema.ImageQuery previewImage = new Schema.ImageQuery(externalVideoBuilder);
        previewImage.appendField("id");
        previewImage.url();
        externalVideoBuilder.append('}');
        writer.builder.append('}');
        writer.startFragment("Model3d");
        StringBuilder modelBuilder = writer.builder;
        QueryBuilder<Schema.Model3dQuery> model = new Schema.Model3dQuery(modelBuilder);
        model.appendField("previewImage");
        modelBuilder.append('{');
        androidx.constraintlayout.core.state.n_2.b(new Schema.ImageQuery(modelBuilder), "id", modelBuilder, '}');
        model.appendField("sources");
        androidx.constraintlayout.core.state.i_2.a(modelBuilder.append('{').append("url"), ',', "format", '}');
        writer.builder.append('}');
        writer.startFragment("Video");
        StringBuilder videoBuilder = writer.builder;
        QueryBuilder<Schema.VideoQuery> video = new Schema.VideoQuery(videoBuilder);
        video.appendField("previewImage");
        videoBuilder.append('{');
        androidx.constraintlayout.core.state.n_2.b(new Schema.ImageQuery(videoBuilder), "id", videoBuilder, '}');
        video.appendField("sources");
        videoBuilder.append('{');
        videoBuilder.append("url");
        j_2.a(videoBuilder, ',', "height", ',', "width");
        androidx.constraintlayout.core.state.i_2.a(videoBuilder, ',', "format", '}');
        writer.builder.append('}');
        writer.startFragment("MediaImage");
        StringBuilder imageBuilder = writer.builder;
        QueryBuilder<Schema.MediaImageQuery> mediaImage = new Schema.MediaImageQuery(imageBuilder);
        mediaImage.appendField("previewImage");
        imageBuilder.append('{');
        androidx.constraintlayout.core.state.n_2.b(new Schema.ImageQuery(imageBuilder), "id", imageBuilder, '}');
        mediaImage.appendField("image");
        imageBuilder.append('{');
        androidx.constraintlayout.core.state.n_2.b(new Schema.ImageQuery(imageBuilder), "id", imageBuilder, '}');
        writer.builder.append('}');
    }

    @Override
    public Extractor[] createExtractorsFor(Uri uri, Map map) {
        // The URI and the header map are not read; the result is the same as from
        // createExtractors.
        return createExtractors();
    }

    public Extractor[] createExtractors() {
        // A new array and a new extractor are built on each call, so callers never share extractor
        // instances.
        return new Extractor[]{new MatroskaExtractor(0)};
    }

    @Override
    public com.google.android.exoplayer2.f_2 f(Bundle bundle) {
        switch (this.type) {
            case 0:
                com.google.common.collect.r_2 windowList = com.google.android.exoplayer2.a0_2.a(
                        com.google.android.exoplayer2.a0_2.d_2.A,
                        BundleUtil.getBinder(bundle, com.google.android.exoplayer2.a0_2.s(0)));
                com.google.common.collect.r_2 periodList = com.google.android.exoplayer2.a0_2.a(
                        com.google.android.exoplayer2.a0_2.b_2.n,
                        BundleUtil.getBinder(bundle, com.google.android.exoplayer2.a0_2.s(1)));
                // An order array stored under key a0_2.s(2) is optional.
                int[] intArray = bundle.getIntArray(com.google.android.exoplayer2.a0_2.s(2));
                // When no order array is stored, an identity order over the window list is built
                // instead; three windows give {0, 1, 2}.
                if (intArray == null) {
                    int size = ((com.google.common.collect.j0_2) windowList).j;
                    int[] iArr = new int[size];
                    for (int i = 0; i < size; i++) {
                        iArr[i] = i;
                    }
                    intArray = iArr;
                }
                return new com.google.android.exoplayer2.a0_2.c_2(windowList, periodList, intArray);
            default:
                FormatGroupArray empty = FormatGroupArray.EMPTY;
                com.google.android.exoplayer2.f_2.a_2 groupCreator = FormatGroup.BUNDLE_CREATOR;
                // The list key "0" is Integer.toString(0, 36), and each entry is decoded by
                // FormatGroup.BUNDLE_CREATOR.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                com.google.common.collect.a_2 emptyIterator = com.google.common.collect.r_2.h;
                FormatGroup[] groups = (FormatGroup[]) BundleLists.fromBundleList(groupCreator, parcelableArrayList,
                        com.google.common.collect.j0_2.k).toArray(new FormatGroup[0]);
                return new FormatGroupArray(groups);
        }
    }
}
