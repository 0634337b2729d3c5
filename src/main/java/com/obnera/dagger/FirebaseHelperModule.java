/*
 * Supplies a FirebaseHelper built from the given Context, one new instance per call.
 */
package com.obnera.dagger;

import android.content.Context;

import com.obnera.util.FirebaseHelper;

class FirebaseHelperModule {
    public FirebaseHelper provideFirebaseHelper(Context context) {
        return new FirebaseHelper(context);
    }
}
