/*
 * Implements several callback interfaces in one class, with its kind selecting behavior only in
 * onSendPolicyChanged; the companion holds one shared instance for each kind from 0 to 4. Kind 0
 * registers the install-tracking listener when the policy turns on, while every other kind gathers
 * stored error reports, orders them by timestamp and sends a capped batch. The other overrides
 * return a FLAC extractor, a sanitized installer name and fixed customer field names.
 */
package app.util

import android.content.Context
import android.net.Uri
import androidx.constraintlayout.core.state.m_2
import app.listeners2.AppListeners
import app.listeners2.ExtractorListeners
import app.reports.ReportData
import app.reports.ReportFileFilter
import app.reports.ReportSendCallback
import app.reports.TimestampComparator
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.flac.FlacExtractor
import com.google.firebase.FirebaseCommonRegistrar
import com.belrito.base.service.ResultCallback
import components.InstallerNameProvider
import crash.CrashShield
import install.InstallTracker
import install.InstallTrackerCallback
import java.io.File
import listutils.ListSorting
import com.shopify.buy3.Storefront as OrderModels
import org.json.JSONArray
import policy.SendPolicy
import sdk.SdkSettings
import storage.ReportStorage

class CallbackAdapter(val kind: Int) :
    ExtractorListeners.ExtractorsProvider,
    InstallerNameProvider,
    SendPolicy.Listener,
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

    fun createExtractors(): Array<Extractor> {
        return arrayOf(FlacExtractor(0))
    }

    /**
     * The uri and headers are ignored; each call gets a fresh array holding one FLAC extractor.
     */
    override fun createExtractors(uri: Uri, headers: Map<*, *>): Array<Extractor> {
        return createExtractors()
    }

    override fun getInstallerName(context: Any?): String {
        // A null or non-Context argument makes this cast throw.
        val ctx = context as Context
        val name = ctx.packageManager.getInstallerPackageName(ctx.packageName)
        // Spaces and slashes become underscores, so an installer name "a b/c" yields "a_b_c"; with
        // no recorded installer the result is an empty string.
        return if (name != null) name.replace(' ', '_').replace('/', '_') else ""
    }

    override fun onSendPolicyChanged(x: Boolean) {
        when (kind) {
            0 -> if (x) {
                // Registration is skipped while CrashShield reports InstallTracker as crashing,
                // and any throwable from registering goes to CrashShield instead of the caller.
                if (CrashShield.isObjectCrashing(InstallTracker::class.java)) return
                try {
                    AppListeners.registerListener(InstallTrackerCallback)
                } catch (t: Throwable) {
                    CrashShield.handleThrowable(t, InstallTracker::class.java)
                }
            }
            else -> if (x) {
                // A false policy value does nothing for any kind; reports are gathered only while
                // the SDK is enabled in settings and not disabled through AppListeners.
                if (SdkSettings.isEnabled() && !AppListeners.isSdkDisabled()) {
                    val reportDir = ReportStorage.getReportDirectory()
                    // A missing report directory yields no files, so sendReports still runs with
                    // an empty batch.
                    val files: Array<File> = if (reportDir == null) {
                        emptyArray()
                    } else {
                        reportDir.listFiles(ReportFileFilter)
                    }
                    val sorted = ArrayList<ReportData>()
                    for (f in files) {
                        val data = ReportData(f)
                        // Reports with a null json or timestamp are left out, so the comparator
                        // never sees them.
                        if (data.json == null || data.timestamp == null) continue
                        sorted.add(data)
                    }
                    ListSorting.sortWith(sorted, TimestampComparator)
                    // At most 1000 reports are sent in one batch.
                    val arr = JSONArray()
                    var i = 0
                    while (i < sorted.size && i < 1000) {
                        arr.put(sorted[i])
                        i++
                    }
                    // The callback receives the whole sorted list, including entries past the
                    // first 1000 that were not put into the batch.
                    ReportStorage.sendReports("error_reports", arr, ReportSendCallback(sorted))
                }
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
