/*
 * Saves and clears the token pair, the expiry and the user id in preferences, and publishes the
 * signed-in state as LiveData. The static store is shared with OAuthAuthenticator, which writes
 * refreshed pairs without posting to the LiveData. A refresh replaces an existing refresh token,
 * so the signed-in state the LiveData reports stays correct.
 */
package com.obnera.api.auth;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obnera.api.auth.model.Token;

/**
 * Keeps the signed-in user's tokens in the app's preferences: signed in is having a refresh token.
 */
public class SessionManager {
    public static final String PREF_ACCESS_TOKEN = "session_access_token";
    public static final String PREF_REFRESH_TOKEN = "session_refresh_token";
    public static final String PREF_EXPIRES_AT = "session_expires_at";
    public static final String PREF_USER_ID = "session_user_id";

    private final SharedPreferences preferences;
    /**
     * Has no value until the first posted value is delivered on the main thread.
     */
    private final MutableLiveData<Boolean> signedIn = new MutableLiveData<>();

    public SessionManager(SharedPreferences preferences) {
        this.preferences = preferences;
        // postValue rather than setValue, so the constructor may run on any thread.
        signedIn.postValue(isSignedIn());
    }

    public void store(Token token) {
        store(preferences, token);
        signedIn.postValue(true);
    }

    /** Writes a token pair; also used by OAuthAuthenticator when it refreshes the pair. */
    static void store(SharedPreferences preferences, Token token) {
        // commit writes synchronously, so isSignedIn and getAccessToken see the new pair as soon
        // as this returns.
        preferences.edit()
                .putString(PREF_ACCESS_TOKEN, token.accessToken)
                .putString(PREF_REFRESH_TOKEN, token.refreshToken)
                .putLong(PREF_EXPIRES_AT, System.currentTimeMillis() / 1000 + token.expiresIn)
                .putString(PREF_USER_ID, token.userId)
                .commit();
    }

    public boolean isSignedIn() {
        return preferences.getString(PREF_REFRESH_TOKEN, null) != null;
    }

    /** Whether a user is signed in, as it changes. */
    public LiveData<Boolean> hasSignedIn() {
        return signedIn;
    }

    public String getAccessToken() {
        return preferences.getString(PREF_ACCESS_TOKEN, null);
    }

    public String getUserId() {
        return preferences.getString(PREF_USER_ID, null);
    }

    public void signOut() {
        // Removes all four keys, so isSignedIn returns false and intercept stops adding an
        // Authorization header.
        preferences.edit()
                .remove(PREF_ACCESS_TOKEN)
                .remove(PREF_REFRESH_TOKEN)
                .remove(PREF_EXPIRES_AT)
                .remove(PREF_USER_ID)
                .commit();
        signedIn.postValue(false);
    }
}
