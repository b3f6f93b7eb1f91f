/*
 * Sorts reports by timestamp, newest first; a null timestamp in the first argument sorts ahead.
 */
package app.reports

import java.util.Comparator

object TimestampComparator : Comparator<ReportData> {
    override fun compare(o1: ReportData, o2: ReportData): Int {
        return if (o1.timestamp == null) {
            -1
        } else {
            o2.timestamp?.compareTo(o1.timestamp!!) ?: 1
        }
    }
}
