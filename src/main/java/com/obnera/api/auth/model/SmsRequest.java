/*
 * Immutable holder of the three values that AuthApi.requestSms reads from the code-request answer.
 */
package com.obnera.api.auth.model;

/**
 * The server's answer to a code request: the hex SHA-256 of "phone:code", by which the typed code
 * is checked before it is sent, how long the code is accepted and when another may be asked for
 * (both in seconds).
 */
public class SmsRequest {
    public final String hash;
    /**
     * Read with getInt from expires_in and retry_after; if either is absent, requestSms fails
     * instead of building the object.
     */
    public final int expiresIn;
    public final int retryAfter;

    public SmsRequest(String hash, int expiresIn, int retryAfter) {
        this.hash = hash;
        this.expiresIn = expiresIn;
        this.retryAfter = retryAfter;
    }
}
