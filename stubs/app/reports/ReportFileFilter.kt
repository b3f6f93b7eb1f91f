// Stand-in for the Facebook SDK's error-report file filter (private in the served ErrorReportHandler), renamed
// app.reports.ReportFileFilter: accepts the files the served ErrorReportHandler.listErrorReportFiles() lists.
package app.reports

import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import java.io.File
import java.io.FilenameFilter

object ReportFileFilter : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean =
        ErrorReportHandler.listErrorReportFiles().any { it.name == name && it.parentFile == dir }
}
