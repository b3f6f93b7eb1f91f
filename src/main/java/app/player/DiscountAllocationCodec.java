/*
 * Decodes objects from a Bundle, with the branch chosen by a type code, and writes the discount
 * allocation selection into a query builder. Type 0 builds a z_2 from boolean flags after checking
 * a marker value. Every other type decodes a parcelable list into an array that backs a new
 * FormatGroup. The static instances share all code and differ only in the stored type.
 */
package app.player;

import android.os.Bundle;

import graphql.Schema;

import java.util.ArrayList;
import java.util.List;

import source.FormatGroup;
import util.BundleLists;
import mediautil.Checks;

public final class DiscountAllocationCodec implements com.google.android.exoplayer2.f_2.a_2,
        com.google.crypto.tink.internal.l_2.a_2, Schema.DiscountAllocationSchema {
    public static final DiscountAllocationCodec cartFactory = new DiscountAllocationCodec(0);
    public static final DiscountAllocationCodec discountFactory = new DiscountAllocationCodec(1);
    public static final DiscountAllocationCodec orderFactory = new DiscountAllocationCodec(2);
    public static final DiscountAllocationCodec productFactory = new DiscountAllocationCodec(5);
    /**
     * Only 0 has its own branch in f, so instances built with 1, 2 or 5 decode the same way.
     */
    public final int type;

    public DiscountAllocationCodec(int n) {
        this.type = n;
    }

    @Override
    public com.google.android.exoplayer2.f_2 f(Bundle bundle) {
        switch (this.type) {
            case 0:
                // The int under key a(0) must be 3; a missing key reads as -1 and fails the check.
                Checks.checkArgument(bundle.getInt(com.google.android.exoplayer2.z_2.a(0), -1) == 3);
                // The second flag is read only when the first is true; otherwise the no-argument
                // z_2 constructor is used.
                if (bundle.getBoolean(com.google.android.exoplayer2.z_2.a(1), false)) {
                    return new com.google.android.exoplayer2.z_2(
                            bundle.getBoolean(com.google.android.exoplayer2.z_2.a(2), false));
                }
                return new com.google.android.exoplayer2.z_2();
            default:
                com.google.android.exoplayer2.f_2.a_2<FormatGroup> groupCreator = FormatGroup.BUNDLE_CREATOR;
                com.google.android.exoplayer2.f_2.a_2 formatCreator = com.google.android.exoplayer2.l_2.N;
                // Integer.toString(0, 36) is "0", so the list is read under the key "0".
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                com.google.common.collect.a_2 emptyIterator = com.google.common.collect.r_2.h;
                // Each bundle in the list is decoded with formatCreator, and the results are
                // copied into the typed array handed to FormatGroup.
                List list = BundleLists.fromBundleList(formatCreator, parcelableArrayList,
                        com.google.common.collect.j0_2.k);
                com.google.android.exoplayer2.l_2[] formats = (com.google.android.exoplayer2.l_2[]) list
                        .toArray(new com.google.android.exoplayer2.l_2[0]);
                return new FormatGroup(formats);
        }
    }

    /**
     * Appends discountedAmount {amount, currencyCode}, then three fragments. The custom one has
     * targetType, title and discountedAmount {amount, currencyCode}. The code one has targetType,
     * code and discountedAmount with currencyCode before amount. The automatic one has targetType
     * and title. Every fragment is closed with '}' on the shared builder.
     */
    public void writeSchema(Schema.DiscountAllocationQuery writer) {
        writer.appendField("discountedAmount");
        writer.builder.append('{');
        androidx.constraintlayout.core.state.k_2.a(writer.builder, "amount", ',', "currencyCode");
        writer.builder.append('}');
        writer.startFragment("CartCustomDiscountAllocation");
        StringBuilder customBuilder = writer.builder;
        androidx.constraintlayout.core.state.l_2.c(customBuilder, "targetType", ',', "title", ',');
        androidx.constraintlayout.core.state.l_2.c(customBuilder, "discountedAmount", '{', "amount", ',');
        customBuilder.append("currencyCode").append('}');
        writer.builder.append('}');
        writer.startFragment("CartCodeDiscountAllocation");
        StringBuilder codeBuilder = writer.builder;
        androidx.constraintlayout.core.state.l_2.c(codeBuilder, "targetType", ',', "code", ',');
        androidx.constraintlayout.core.state.l_2.c(codeBuilder, "discountedAmount", '{', "currencyCode", ',');
        codeBuilder.append("amount").append('}');
        writer.builder.append('}');
        writer.startFragment("CartAutomaticDiscountAllocation");
        androidx.constraintlayout.core.state.k_2.a(writer.builder, "targetType", ',', "title");
        writer.builder.append('}');
    }
}
