/*
 * Helps open links. One method checks whether any installed app offers the custom tabs service by
 * querying the package manager for that service action. The other is a plain ACTION_VIEW fallback
 * that shows a toast when no app can handle the link. Both return quietly when given a null
 * context.
 */
package com.obnera.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.obnera.R;

/**
 * Opening web pages: in a browser's custom tab where one offers them, otherwise in any browser.
 */
public final class IntentUtils {
    private static final String CUSTOM_TABS_SERVICE =
            "android.support.customtabs.action.CustomTabsService";

    private IntentUtils() {
    }

    /**
     * True when an installed app offers custom tabs.
     */
    public static boolean isChromeCustomTabsSupported(Context context) {
        if (context == null) {
            return false;
        }
        Intent serviceIntent = new Intent(CUSTOM_TABS_SERVICE);
        // Any app that offers the service counts; the result does not say which one.
        return !context.getPackageManager().queryIntentServices(serviceIntent, 0).isEmpty();
    }

    /**
     * Opens the url in a browser, or says that none is installed.
     */
    public static void openInAnotherBrowser(Context context, String url) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK; without it, startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // Uri.parse does not reject malformed text, so a bad url reaches this call as it is.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only the case where no app handles the link is caught.
            Toast.makeText(context, R.string.no_browser_found, Toast.LENGTH_LONG).show();
        }
    }
}
