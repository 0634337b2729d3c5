/*
 * On any broadcast, finds the already-running DownloaderService through its binder and calls
 * cancelAll on it; it does nothing when no binding exists.
 */
package com.obnera.downloadablecontent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class CancelDownloadNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // peekService does not start the service and returns null when no binding exists. The
        // instanceof test below is false for null, so it also covers that case.
        IBinder iBinder = peekService(context, new Intent(context, DownloaderService.class));
        if (iBinder instanceof DownloaderService.ServiceBinder) {
            DownloaderService.ServiceBinder serviceBinder = (DownloaderService.ServiceBinder) iBinder;
            if (serviceBinder.getService() != null) {
                serviceBinder.getService().cancelAll();
            }
        }
    }
}
