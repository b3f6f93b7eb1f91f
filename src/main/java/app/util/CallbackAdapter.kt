package app.util

import android.content.Context
import android.net.Uri
import androidx.constraintlayout.core.state.m_2
import app.listeners2.FeatureGate
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.flac.FlacExtractor
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.belrito.base.service.ResultCallback
import com.shopify.buy3.Storefront as OrderModels

/**
 * The meaning of kind differs per interface: in onCompleted, 0 enables Facebook's on-device models
 * and every other value its error reports (which sends the stored ones).
 */
class CallbackAdapter(val kind: Int) :
    ExtractorsFactory,
    LibraryVersionComponent.VersionExtractor<Any?>,
    FeatureGate.Callback,
    ResultCallback,
    OrderModels.FieldsProvider,
    OrderModels.SendPolicyListener {

    companion object {
        @JvmField
        val INSTALL_TRACKING = CallbackAdapter(0)

        @JvmField
        val ERROR_REPORTS = CallbackAdapter(1)

        @JvmField
        val WITH_KIND_2 = CallbackAdapter(2)

        @JvmField
        val WITH_KIND_3 = CallbackAdapter(3)

        @JvmField
        val WITH_KIND_4 = CallbackAdapter(4)
    }

    override fun createExtractors(): Array<Extractor> {
        return arrayOf(FlacExtractor(0))
    }

    /**
     * The uri and headers are ignored, and each call builds a new single-extractor array.
     */
    override fun createExtractors(uri: Uri, headers: Map<String, List<String>>): Array<Extractor> {
        return createExtractors()
    }

    override fun extract(context: Any?): String {
        val ctx = context as Context
        val name = ctx.packageManager.getInstallerPackageName(ctx.packageName)
        // An install with no recorded installer yields an empty string instead of null.
        return if (name != null) name.replace(' ', '_').replace('/', '_') else ""
    }

    override fun onCompleted(x: Boolean) {
        when (kind) {
            // Only a change to true acts; false is ignored for every kind.
            0 -> if (x) {
                ModelManager.enable()
            }
            else -> if (x) {
                ErrorReportHandler.enable()
            }
        }
    }

    override fun onDataReady(flag: Boolean, args: Array<Any?>) {
        // Nothing to do for this callback.
    }

    override fun addRequestedFields(fields: OrderModels.RequestedFields) {
        m_2.a(fields, "acceptsMarketing", "id", "displayName", "email")
        fields.add("firstName")
        fields.add("lastName")
    }
}
