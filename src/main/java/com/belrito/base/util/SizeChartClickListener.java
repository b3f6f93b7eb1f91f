package com.belrito.base.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belrito.base.activity.SizeGuideActivity;

import filters.SizeChart;

/** The size chart row of a product screen: opens the chart's page (its URL, a Kiwi lookup or the configured page) in SizeGuideActivity. */
public final class SizeChartClickListener implements View.OnClickListener {
    public final Activity activity;
    public final SizeChart sizeChart;
    public final int kind;

    public SizeChartClickListener(Activity activity, SizeChart sizeChart, int kind) {
        this.activity = activity;
        this.sizeChart = sizeChart;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Started from the given activity, so no new-task flag is needed.
        Intent intent = new Intent(activity, SizeGuideActivity.class);
        // The chart's URL and title go as the extras "url" and "title".
        intent.putExtra("url", sizeChart.getUrl());
        intent.putExtra("title", sizeChart.getTitle());
        activity.startActivity(intent);
    }
}
