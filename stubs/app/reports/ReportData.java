// Stand-in for the Facebook SDK's instrument report (InstrumentData, renamed app.reports.ReportData in this build):
// a stored crash or error report read from its file (named by id); json and timestamp stay null when the file
// holds no JSON object or no "timestamp".
package app.reports;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

public class ReportData {
    public final String id;
    public JSONObject json;
    public Long timestamp;

    public ReportData(File file) {
        id = file.getName();
        try {
            json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            if (json.has("timestamp")) {
                timestamp = json.getLong("timestamp");
            }
        } catch (Exception e) {
            json = null;
        }
    }

    @Override
    public String toString() {
        return json == null ? "null" : json.toString();
    }
}
