// Stand-in for the Facebook SDK's InstrumentUtility, renamed storage.ReportStorage in this build (the two members
// app.util.CallbackAdapter calls): hands on to the served com.facebook.internal.instrument.InstrumentUtility.
package storage

import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import org.json.JSONArray

object ReportStorage {
    fun getReportDirectory(): File? = InstrumentUtility.getInstrumentReportDir()

    fun sendReports(key: String, reports: JSONArray, callback: GraphRequest.Callback) =
        InstrumentUtility.sendReports(key, reports, callback)
}
