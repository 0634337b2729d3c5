/*
 * Reports whether an active network exists and is connected, and answers false when either the
 * connectivity service or an active network is missing.
 */
package com.obnera.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a network connection.
 */
public final class NetworkHelper {

    private NetworkHelper() {
    }

    public static boolean isInternetConnected(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
