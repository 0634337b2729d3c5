/*
 * Background job run by WorkManager. It broadcasts LeitnerWidget's ACTION_APP_CALCULATE_WIDGET
 * action, addressed to that receiver class and carrying the ids of every placed instance of the
 * widget. The widget does the actual refresh in its receiver; the worker reads no data of its own.
 */
package com.obnera.vocab.deutsch.ui.leitner.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * The widget's periodic refresh (every 8 hours, scheduled by LeitnerWidget): asks the widget to
 * move its Leitner day to today and draw itself again.
 */
public class LeitnerWidgetUpdateWorker extends Worker {
    public LeitnerWidgetUpdateWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // Gives an empty array when no widget is placed; the broadcast is still sent.
        int[] ids = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, LeitnerWidget.class));
        Intent intent = new Intent(context, LeitnerWidget.class);
        intent.setAction(LeitnerWidget.ACTION_APP_CALCULATE_WIDGET);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(intent);
        // Success is reported as soon as the broadcast is sent; the outcome of the widget's own
        // work is never seen here.
        return Result.success();
    }
}
