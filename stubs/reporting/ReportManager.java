// Stand-in for the Facebook SDK's error-report handler under this build's renamed name (reporting.ReportManager;
// the served facebook-core has com.facebook.internal.instrument.errorreport.ErrorReportHandler): the instance
// whose class the crash guard names; the sending itself is ReportTask's.
package reporting;

public final class ReportManager {
    public static final ReportManager INSTANCE = new ReportManager();

    private ReportManager() {
    }
}
