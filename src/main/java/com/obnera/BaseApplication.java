/*
 * Keeps a static handle to the running Application so code without a Context can look up strings.
 * It also reads the package's signing certificates and turns the first one into an int hash.
 */
package com.obnera;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * Base of the app's Application: keeps the running instance for string lookups and tells the
 * signing certificate's hash.
 */
public abstract class BaseApplication extends Application {
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Works only after onCreate has run; before that, instance is still null and this call throws
     * NullPointerException.
     */
    public static String getStringResource(int resId) {
        return instance.getString(resId);
    }

    /**
     * The hash of the first certificate the package is signed with, or 0 when it has none.
     */
    @SuppressWarnings("deprecation")
    public static int getApkSignatureHash(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            return signatures == null || signatures.length == 0 ? 0 : signatures[0].hashCode();
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found yields the same 0 as one without certificates, so a
            // caller cannot tell the two cases apart.
            return 0;
        }
    }
}
