/*
 * Deletes the stored file of every sent report, but only when the response has no error and its
 * JSON holds success set to true. A null body or a false flag keeps the files. A JSONException,
 * such as one from a missing success key, is swallowed and the files stay in place.
 */
package app.reports

import com.facebook.GraphResponse as RequestResult
import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentUtility as ReportStorage
import org.json.JSONException

class ReportSendCallback(val validReports: ArrayList<ReportData>) : GraphRequest.Callback {
    override fun onCompleted(response: RequestResult) {
        try {
            if (response.error == null) {
                if (response.jsonObject?.getBoolean("success") == true) {
                    for (reportData in validReports) {
                        ReportStorage.deleteFile(reportData.id)
                    }
                }
            }
        } catch (e: JSONException) {

        }

    }
}
