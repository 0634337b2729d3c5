/*
 * Builds a Session that describes this install and device. It holds the app id, market, APK
 * signature hash, app version, manufacturer, model, OS name and release, and the Firebase instance
 * id, and is returned as a raw Single from the builder.
 */
package com.obnera.dagger;

import android.content.Context;
import android.os.Build;

import com.obnera.BaseApplication;
import com.obnera.api.auth.model.Session;
import com.obnera.util.AppId;
import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.Single;

class SessionModule {
    public Single provideSession(Context context, AppId appId,
                                 FirebaseInstanceId firebaseInstanceId,
                                 String appMarket) {
        return new Session.Builder()
                .appId(appId.getId())
                .appMarket(appMarket)
                .appSignHash(BaseApplication.getApkSignatureHash(context))
                .appVersion(149)
                .deviceManufacturer(Build.MANUFACTURER)
                .deviceModel(Build.MODEL)
                .os("Android")
                .osVersion(Build.VERSION.RELEASE)
                .firebaseInstanceId(firebaseInstanceId)
                .build();
    }
}
