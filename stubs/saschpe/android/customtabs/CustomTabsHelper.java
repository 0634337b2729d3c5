package saschpe.android.customtabs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import java.util.List;

/**
 * Stand-in for saschpe's CustomTabsHelper (android-customtabs, not served by Maven Central): the
 * called members of its companion. A page opens in a custom tab of an installed browser that offers
 * them, otherwise through the fallback.
 */
public class CustomTabsHelper {
    public static final Companion Companion = new Companion();

    private static final String ACTION_CUSTOM_TABS_CONNECTION =
            "android.support.customtabs.action.CustomTabsService";
    private static final String EXTRA_CUSTOM_TABS_KEEP_ALIVE =
            "android.support.customtabs.extra.KEEP_ALIVE";

    /** Opens a page when no browser offers custom tabs. */
    public interface CustomTabFallback {
        void openUri(Context context, Uri uri);
    }

    public static final class Companion {
        private Companion() {
        }

        /** Asks the browser to keep the app's process alive while the tab is shown. */
        public void addKeepAliveExtra(Context context, Intent intent) {
            // The keep-alive intent here names only the app's package, while the library's names
            // its own KeepAliveService class as well.
            Intent keepAliveIntent = new Intent().setPackage(context.getPackageName());
            intent.putExtra(EXTRA_CUSTOM_TABS_KEEP_ALIVE, keepAliveIntent);
        }

        public void openCustomTab(Context context, CustomTabsIntent customTabsIntent, Uri uri,
                                  CustomTabFallback fallback) {
            List<ResolveInfo> services = context.getPackageManager()
                    .queryIntentServices(new Intent(ACTION_CUSTOM_TABS_CONNECTION), 0);
            if (services.isEmpty()) {
                if (fallback != null) {
                    fallback.openUri(context, uri);
                }
                return;
            }
            // This stub takes whichever custom-tab service the query lists first; the library
            // prefers the default browser, then Chrome builds.
            customTabsIntent.intent.setPackage(services.get(0).serviceInfo.packageName);
            customTabsIntent.launchUrl(context, uri);
        }
    }
}
