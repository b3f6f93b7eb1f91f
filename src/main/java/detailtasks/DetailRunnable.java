package detailtasks;

import android.view.View;
import android.view.ViewGroup;

import com.belrito.theme8.activity.Theme8ProductDetailActivity;

import filters.SizeChart;

/**
 * The product page's size chart row once the Kiwi Sizing lookup has answered (on the UI thread): shown with the
 * chart when the lookup found one, else hidden.
 */
public final class DetailRunnable implements Runnable {
    public final Theme8ProductDetailActivity activity;
    public final boolean found;
    public final ViewGroup sizeChartLayout;
    public final SizeChart sizeChart;

    public DetailRunnable(Theme8ProductDetailActivity activity, boolean found, ViewGroup sizeChartLayout, SizeChart sizeChart) {
        this.activity = activity;
        this.found = found;
        this.sizeChartLayout = sizeChartLayout;
        this.sizeChart = sizeChart;
    }

    @Override
    public void run() {
        // Only found decides the branch. When it is true, sizeChart is passed on as is.
        if (found) {
            activity.setupSizeChart(sizeChartLayout, sizeChart);
        } else {
            sizeChartLayout.setVisibility(View.GONE);
            // The click listener is cleared as well as the row hidden, so a row shown again later
            // does not reopen an earlier chart.
            sizeChartLayout.setOnClickListener(null);
        }
    }
}
