/*
 * Adds the stored access token to outgoing requests and recovers from 401 answers by refreshing
 * the token pair once. intercept reads the token from preferences for every request. OkHttp calls
 * authenticate when it receives a 401; the lock serializes those calls, so several requests
 * refused together lead to one refresh, and the rest are retried with the token it stored.
 */
package com.obnera.api.auth;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnera.api.auth.model.Token;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import java.io.IOException;

/**
 * Signs the app's server requests with the session's access token (as an interceptor) and, when
 * the server answers 401, trades the refresh token for a new pair and tries once more (as the
 * authenticator).
 */
public class OAuthAuthenticator implements Authenticator, Interceptor {
    private final SharedPreferences preferences;
    private final AuthApi authApi;

    public OAuthAuthenticator(SharedPreferences preferences, AuthApi authApi) {
        this.preferences = preferences;
        this.authApi = authApi;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        String token = preferences.getString(SessionManager.PREF_ACCESS_TOKEN, null);
        Request request = chain.request();
        // A request that already carries Authorization, such as the retry built by authenticate,
        // keeps its own header.
        if (token != null && request.header("Authorization") == null) {
            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
        }
        return chain.proceed(request);
    }

    @Nullable
    @Override
    public synchronized Request authenticate(@Nullable Route route, @NonNull Response response)
            throws IOException {
        // priorResponse is set only when this 401 answered a request that was itself a retry.
        // Returning null hands the 401 back to the caller.
        if (response.priorResponse() != null) {
            // The refreshed token was refused too.
            return null;
        }
        String sent = response.request().header("Authorization");
        String current = preferences.getString(SessionManager.PREF_ACCESS_TOKEN, null);
        // Compares the stored token with the one that was sent. If request A refreshed while
        // request B waited for the lock, B sent the old token and now sees the new one, so B is
        // retried without a second refresh.
        if (current != null && !("Bearer " + current).equals(sent)) {
            // Another request refreshed the pair meanwhile.
            return response.request().newBuilder().header("Authorization", "Bearer " + current)
                    .build();
        }
        String refreshToken = preferences.getString(SessionManager.PREF_REFRESH_TOKEN, null);
        if (refreshToken == null) {
            return null;
        }
        // Blocks on the network. A failure propagates out of authenticate and fails the original
        // call.
        Token token = authApi.refresh(refreshToken);
        // Stored before the retry is returned, so later requests and any authenticate calls
        // waiting on the lock see the new pair.
        SessionManager.store(preferences, token);
        return response.request().newBuilder()
                .header("Authorization", "Bearer " + token.accessToken).build();
    }
}
