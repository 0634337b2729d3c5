/*
 * Supplies the FirebaseInstanceId singleton returned by FirebaseInstanceId.getInstance().
 */
package com.obnera.dagger;

import com.google.firebase.iid.FirebaseInstanceId;

class FirebaseInstanceIdModule {
    public FirebaseInstanceId provideFirebaseInstanceId() {
        return FirebaseInstanceId.getInstance();
    }
}
