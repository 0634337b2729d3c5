/*
 * Styles a combined bar-and-line chart and lets callers set how its x-axis positions are labelled,
 * either as Persian calendar dates or as given strings. The constructors pass through to the base
 * chart, whose setup calls the overridden init() to apply the fixed styling. One of the setXData
 * overloads is then called to install an x-axis formatter. Its integer x positions act as indexes
 * into the supplied list or array.
 */
package com.obnera.vocab.deutsch.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.obnera.vocab.deutsch.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.mohamadamin.persianmaterialdatetimepicker.TypefaceHelper;

import java.util.Date;
import java.util.List;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

public class StatsCombinedChart extends CombinedChart {
    protected final String[] days = new String[]{"شنبه", "یکشنبه", "دوشنبه", "سه\u200cشنبه", "چهارشنبه", "پنجشنبه", "جمعه"};

    public StatsCombinedChart(Context context) {
        super(context);
    }

    public StatsCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatsCombinedChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        getDescription().setEnabled(false);
        setDrawGridBackground(false);
        setDrawBarShadow(false);
        setHighlightFullBarEnabled(false);
        setExtraTopOffset(10f);
        setExtraBottomOffset(15f);
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        // With Y scaling off and X scaling on, pinch and drag gestures only stretch the chart
        // horizontally.
        setScaleYEnabled(false);
        setScaleXEnabled(true);
        setNoDataText(getResources().getString(R.string.proccessing_data));
        setBackgroundColor(Color.TRANSPARENT);
        // Bars are drawn first, so the line is painted on top of them.
        setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });

        // The one typeface is shared by the legend text and the x-axis labels.
        Typeface typeface = TypefaceHelper.get(getContext(), "irsans");

        Legend l = getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setTypeface(typeface);
        l.setTextColor(getResources().getColor(R.color.textDark));

        YAxis rightAxis = getAxisRight();
        rightAxis.setDrawGridLines(false);
        // A minimum of 0 is set even though this axis is disabled on the next line.
        rightAxis.setAxisMinimum(0f);
        rightAxis.setEnabled(false);
        rightAxis.setTextColor(getResources().getColor(R.color.primary_invert));

        YAxis leftAxis = getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(getResources().getColor(R.color.primary_invert));

        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        // Granularity 1 keeps labels on whole x values, so the formatters' int cast does not merge
        // neighbouring fractional positions.
        xAxis.setGranularity(1f);
        xAxis.setTypeface(typeface);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(getResources().getColor(R.color.primary_invert));
    }

    public void setXData(final List<Date> dates) {
        getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The x value is truncated and wrapped with modulo, e.g. value 9 with 7 dates
                // gives index 2. An empty list makes the modulo divide by zero and throw
                // ArithmeticException.
                PersianDate pDate = new PersianDate(dates.get((int) value % dates.size()));
                // The pattern string built here is "d F".
                return new PersianDateFormat(String.format("%1$s %2$s", "d", "F")).format(pDate);
            }
        });
    }

    public void setXData(final String[] labels) {
        getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Wraps the same way, e.g. value 4 with 3 labels returns labels[1]. An empty array
                // throws ArithmeticException.
                return labels[(int) value % labels.length];
            }
        });
    }
}
