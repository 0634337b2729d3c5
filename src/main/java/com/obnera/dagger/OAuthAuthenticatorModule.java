/*
 * Supplies an OAuthAuthenticator constructed from the given SharedPreferences and AuthApi,
 * creating a new instance on each call.
 */
package com.obnera.dagger;

import android.content.SharedPreferences;

import com.obnera.api.auth.AuthApi;
import com.obnera.api.auth.OAuthAuthenticator;

class OAuthAuthenticatorModule {
    public OAuthAuthenticator provideOAuthAuthenticator(SharedPreferences sharedPreferences,
                                                        AuthApi authApi) {
        return new OAuthAuthenticator(sharedPreferences, authApi);
    }
}
