package app.reports

import app.actions.RequestResult
import com.facebook.GraphRequest
import app.storage.ReportStorage
import org.json.JSONException

/**
 * Each stored report in validReports is deleted only when the response has no error and its JSON
 * reports success true; any other outcome keeps them.
 */
class ReportSendCallback(val validReports: ArrayList<ReportData>) : GraphRequest.b_2 {
    override fun b(response: RequestResult) {
        try {
            if (response.error == null) {
                // A missing or non-boolean "success" throws JSONException, which is swallowed, so
                // the reports stay stored.
                if (response.json?.getBoolean("success") == true) {
                    for (reportData in validReports) {
                        ReportStorage.delete(reportData.id)
                    }
                }
            }
        } catch (e: JSONException) {

        }

    }
}
