/*
 * On any broadcast, finds the already-running ContentInstallerService through its binder and calls
 * cancelAll on it; it does nothing when no binding exists.
 */
package com.obnera.downloadablecontent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class CancelInstallationNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // peekService only returns an existing binding and never starts the service. A null result
        // fails the instanceof check, so nothing is cancelled.
        IBinder iBinder = peekService(context, new Intent(context, ContentInstallerService.class));
        if (iBinder instanceof ContentInstallerService.ServiceBinder) {
            ContentInstallerService.ServiceBinder serviceBinder = (ContentInstallerService.ServiceBinder) iBinder;
            if (serviceBinder.getService() != null) {
                serviceBinder.getService().cancelAll();
            }
        }
    }
}
