/*
 * Immutable holder built by AuthApi from a sign-in or refresh answer and saved by
 * SessionManager.store.
 */
package com.obnera.api.auth.model;

/**
 * The server's answer to a sign-in: the access token sent with each request, the refresh token
 * that gets a new one, the access token's lifetime in seconds and the user's id.
 */
public class Token {
    public final String accessToken;
    public final String refreshToken;
    /**
     * A relative number of seconds; SessionManager.store adds it to the current time to get the
     * stored expiry.
     */
    public final int expiresIn;
    public final String userId;

    public Token(String accessToken, String refreshToken, int expiresIn, String userId) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.userId = userId;
    }
}
