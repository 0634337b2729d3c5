/*
 * A Robolectric shadow of AppWidgetManager that turns one RemoteViews push for a whole provider
 * into a push for each of the provider's ids.
 */
package com.obnera.vocab.deutsch.ui.leitner.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Robolectric applies the RemoteViews that are pushed by widget id only; a push for the whole
 * provider reaches no widget. This shadow hands it on to every widget of the provider, as the
 * system does. Registered for all tests in robolectric.properties.
 */
@Implements(AppWidgetManager.class)
public class ShadowProviderWidgetUpdate extends ShadowAppWidgetManager {
    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        // getAppWidgetIds gives the ids bound to the provider, such as widget 7 in
        // LeitnerWidgetTest, and the id-based update applies the views to each of them; with no
        // bound ids nothing changes.
        updateAppWidget(getAppWidgetIds(provider), views);
    }
}
