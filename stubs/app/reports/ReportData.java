// Stand-in for the Facebook SDK's instrument report (InstrumentData, renamed app.reports.ReportData in this build):
// a stored crash or error report, identified by its file name, with the time it was written.
package app.reports;

public class ReportData {
    public String id;
    public Long timestamp;

    public ReportData(String id, Long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }
}
