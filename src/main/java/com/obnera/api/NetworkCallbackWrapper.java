/*
 * Sorts request failures into four kinds and reports each one to a NetworkErrorHandler. The two
 * abstract observers send RxJava errors through that sorting, so a subclass only writes the
 * success path, onComplete or onSuccess. ServerException carries an HTTP status, which lets the
 * refusals built by SyncApolloClient land in the server-error branch rather than the network one.
 */
package com.obnera.api;

import com.apollographql.apollo.exception.ApolloHttpException;
import com.apollographql.apollo.exception.ApolloNetworkException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observers of server requests that hand a failure to a NetworkErrorHandler by its kind.
 */
public final class NetworkCallbackWrapper {

    private NetworkCallbackWrapper() {
    }

    /**
     * The order of the checks matters: SocketTimeoutException and ServerException both extend
     * IOException. Testing IOException first would report timeouts and server refusals as network
     * errors.
     */
    public static void handleError(Throwable e, NetworkErrorHandler handler) {
        // With no handler, the error is dropped without any report.
        if (handler == null) {
            return;
        }
        // The cause check also catches a wrapped timeout. For example, new IOException(new
        // SocketTimeoutException()) reaches onTimeout, not onNetworkError.
        if (e instanceof SocketTimeoutException || e.getCause() instanceof SocketTimeoutException) {
            handler.onTimeout();
        } else if (e instanceof ServerException) {
            handler.onServerError(e.getMessage());
        } else if (e instanceof ApolloHttpException) {
            handler.onServerError(((ApolloHttpException) e).message());
        } else if (e instanceof IOException || e instanceof ApolloNetworkException) {
            handler.onNetworkError();
        } else {
            handler.onUnknownError(e);
        }
    }

    /**
     * An answer of the server that is not a success: its HTTP code and message.
     */
    public static class ServerException extends IOException {
        public final int code;

        public ServerException(int code, String message) {
            super(message);
            this.code = code;
        }

        /**
         * Covers 400 through 499. So 404 gives true, 500 gives false, and the 200 that
         * SyncApolloClient uses for GraphQL errors also gives false.
         */
        public boolean isClientError() {
            return code >= HttpURLConnection.HTTP_BAD_REQUEST && code < HttpURLConnection.HTTP_INTERNAL_ERROR;
        }
    }

    public abstract static class CompletableCallback implements CompletableObserver {
        private final NetworkErrorHandler handler;

        public CompletableCallback(NetworkErrorHandler handler) {
            this.handler = handler;
        }

        /**
         * The Disposable is not kept, so these callbacks cannot cancel their own subscription.
         */
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onError(Throwable e) {
            handleError(e, handler);
        }
    }

    public abstract static class SingleCallback<T> implements SingleObserver<T> {
        private final NetworkErrorHandler handler;

        public SingleCallback(NetworkErrorHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onError(Throwable e) {
            handleError(e, handler);
        }
    }
}
