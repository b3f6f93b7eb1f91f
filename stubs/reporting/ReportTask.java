// Stand-in for the Facebook SDK's error-report upload task under this build's renamed name (reporting.ReportTask):
// DEFAULT hands on to the served ErrorReportHandler.sendErrorReports().
package reporting;

import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

public final class ReportTask implements Runnable {
    public static final ReportTask DEFAULT = new ReportTask();

    private ReportTask() {
    }

    @Override
    public void run() {
        ErrorReportHandler.sendErrorReports();
    }
}
