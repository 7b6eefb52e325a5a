/*
 * Holds the views of a statistics screen under a LinearLayout root: fourteen TextViews, two
 * MPAndroidChart LineCharts, two ImageViews, two inner LinearLayouts, a NestedScrollView, a
 * ProgressBar and a TaggedHolder. Nothing here fills or finds them. The constructor stores the
 * twenty-four references it receives, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import com.github.mikephil.charting.charts.LineChart;

import app.support2.TaggedHolder;

public final class StatisticsDashboardBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView phTextView;
    public final TextView countLowTextView;
    public final TextView countNormalTextView;
    public final NestedScrollView scrollView;
    public final TextView countGreatTextView;
    public final ImageView lowPhotoImageView;
    public final ImageView torsalPhotoImageView;
    /**
     * lineChart and lineChartDay are separate chart instances, so each needs its own data and
     * settings.
     */
    public final LineChart lineChart;
    public final LineChart lineChartDay;
    public final TextView countGoodTextView;
    public final TextView totalCountTextView;
    /**
     * lowLayout and torsalLayout are inner LinearLayouts, distinct from root, which is what
     * getRoot returns.
     */
    public final LinearLayout lowLayout;
    public final TextView assessmentDetailTextView;
    public final TextView torsaldetails;
    public final ProgressBar progressBar;
    public final TextView recentTopicsTextView;
    public final LinearLayout torsalLayout;
    public final TextView detailsTopicsTextView;
    public final TaggedHolder taggedHolder;
    public final TextView lowTitleTextView;
    public final TextView lowDetailsTopicsTextView;
    public final TextView torsalTitleTextView;
    public final TextView summaryTextView;

    /**
     * Fourteen of the twenty-four parameters are TextViews, so argument position alone decides
     * which field gets which view. A shifted argument compiles and puts text in the wrong place.
     */
    public StatisticsDashboardBinding(LinearLayout root, TextView phTextView, TextView countLowTextView,
            TextView countNormalTextView, NestedScrollView scrollView, TextView countGreatTextView,
            ImageView lowPhotoImageView, ImageView torsalPhotoImageView, LineChart lineChart, LineChart lineChartDay,
            TextView countGoodTextView, TextView totalCountTextView, LinearLayout lowLayout,
            TextView assessmentDetailTextView, TextView torsaldetails, ProgressBar progressBar,
            TextView recentTopicsTextView, LinearLayout torsalLayout, TextView detailsTopicsTextView,
            TaggedHolder taggedHolder, TextView lowTitleTextView, TextView lowDetailsTopicsTextView,
            TextView torsalTitleTextView, TextView summaryTextView) {
        // Assignments follow the parameter order one to one.
        this.root = root;
        this.phTextView = phTextView;
        this.countLowTextView = countLowTextView;
        this.countNormalTextView = countNormalTextView;
        this.scrollView = scrollView;
        this.countGreatTextView = countGreatTextView;
        this.lowPhotoImageView = lowPhotoImageView;
        this.torsalPhotoImageView = torsalPhotoImageView;
        this.lineChart = lineChart;
        this.lineChartDay = lineChartDay;
        this.countGoodTextView = countGoodTextView;
        this.totalCountTextView = totalCountTextView;
        this.lowLayout = lowLayout;
        this.assessmentDetailTextView = assessmentDetailTextView;
        this.torsaldetails = torsaldetails;
        this.progressBar = progressBar;
        this.recentTopicsTextView = recentTopicsTextView;
        this.torsalLayout = torsalLayout;
        this.detailsTopicsTextView = detailsTopicsTextView;
        this.taggedHolder = taggedHolder;
        this.lowTitleTextView = lowTitleTextView;
        this.lowDetailsTopicsTextView = lowDetailsTopicsTextView;
        this.torsalTitleTextView = torsalTitleTextView;
        this.summaryTextView = summaryTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
