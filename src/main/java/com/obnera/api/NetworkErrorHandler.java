/*
 * Receives one call per failed request, and handleError chooses which.
 */
package com.obnera.api;

/**
 * Told what went wrong with a request to the server.
 */
public interface NetworkErrorHandler {
    void onNetworkError();

    void onServerError(String message);

    void onTimeout();

    void onUnknownError(Throwable e);
}
