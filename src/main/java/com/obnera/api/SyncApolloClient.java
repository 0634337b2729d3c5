/*
 * Builds the GraphQL client and turns its callbacks into RxJava Singles whose errors
 * NetworkCallbackWrapper can sort. The authenticator decorates every outgoing request and also
 * answers authentication challenges. execute maps each outcome to one exception kind: GraphQL
 * errors and missing data become ServerException with code 200, HTTP refusals become
 * ServerException with the real status, and connection failures become a plain IOException.
 */
package com.obnera.api;

import android.content.SharedPreferences;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloHttpException;
import com.apollographql.apollo.exception.ApolloNetworkException;
import com.obnera.api.auth.OAuthAuthenticator;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Single;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The Apollo client of the app's GraphQL server, whose URL is the default-preferences key
 * {@link #PREF_SERVER_URL}; its requests carry the session's token (OAuthAuthenticator).
 */
public final class SyncApolloClient {
    /** Default preferences key of the GraphQL server's URL. */
    public static final String PREF_SERVER_URL = "sync_server_url";
    /** Points nowhere; the setting names the server. */
    private static final String DEFAULT_SERVER_URL = "http://127.0.0.1:9/graphql";

    private SyncApolloClient() {
    }

    public static ApolloClient create(SharedPreferences preferences,
                                      OAuthAuthenticator authenticator) {
        // The same OAuthAuthenticator serves as interceptor and as OkHttp authenticator, which
        // OkHttp calls when a response is 401. Setting up a connection may take 15 s and each read
        // 30 s.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(authenticator)
                .authenticator(authenticator)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        return ApolloClient.builder()
                .serverUrl(preferences.getString(PREF_SERVER_URL, DEFAULT_SERVER_URL))
                .okHttpClient(okHttpClient)
                .build();
    }

    /**
     * The call's data; a GraphQL error or an HTTP refusal fails with a
     * NetworkCallbackWrapper.ServerException, a failed connection with an IOException.
     */
    public static <T> Single<T> execute(ApolloCall<T> call) {
        return Single.create(emitter -> {
            // Disposing the Single cancels the Apollo call while it is still in flight.
            emitter.setCancellable(call::cancel);
            call.enqueue(new ApolloCall.Callback<T>() {
                @Override
                public void onResponse(@NotNull Response<T> response) {
                    if (response.hasErrors()) {
                        // Only the first GraphQL error's message is kept; code 200 records that
                        // the HTTP exchange itself succeeded.
                        Error first = response.getErrors().get(0);
                        // Unlike onError, tryOnError drops the error when the subscriber has
                        // already disposed, instead of passing it to RxJava's global error
                        // handler.
                        emitter.tryOnError(new NetworkCallbackWrapper.ServerException(200,
                                first.getMessage()));
                    } else if (response.getData() == null) {
                        emitter.tryOnError(new NetworkCallbackWrapper.ServerException(200,
                                "the server answered no data"));
                    } else {
                        emitter.onSuccess(response.getData());
                    }
                }

                @Override
                public void onFailure(@NotNull ApolloException e) {
                    // Keeping the real status lets isClientError tell a 401 apart from a 503.
                    if (e instanceof ApolloHttpException) {
                        ApolloHttpException http = (ApolloHttpException) e;
                        emitter.tryOnError(new NetworkCallbackWrapper.ServerException(
                                http.code(), http.message()));
                    } else if (e instanceof ApolloNetworkException && e.getCause() != null) {
                        // The cause is unwrapped, so a SocketTimeoutException reaches handleError
                        // directly as a timeout. Any other cause is wrapped in an IOException so
                        // that it counts as a network error.
                        emitter.tryOnError(e.getCause() instanceof IOException ? e.getCause()
                                : new IOException(e.getCause()));
                    } else {
                        // Parse failures, other Apollo errors and a network exception without a
                        // cause pass through unchanged, and handleError sorts them by their own
                        // type.
                        emitter.tryOnError(e);
                    }
                }
            });
        });
    }
}
