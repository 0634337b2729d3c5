/*
 * Sends the sign-in server's requests as JSON POST bodies and turns its JSON answers into
 * SmsRequest and Token objects. Every endpoint goes through post, which reads the base URL from
 * preferences on each call, so a changed setting applies to the next request. requestSms,
 * verifySms and signInWithGoogle return cold Singles that do nothing until subscribed and then run
 * on the io scheduler. refresh instead blocks the calling thread, and OAuthAuthenticator calls it
 * when a request is refused with 401.
 */
package com.obnera.api.auth;

import android.content.SharedPreferences;

import com.obnera.api.NetworkCallbackWrapper;
import com.obnera.api.auth.model.Session;
import com.obnera.api.auth.model.SmsRequest;
import com.obnera.api.auth.model.Token;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The HTTP client of the sign-in server's endpoints (JSON over POST). The server's base URL is the
 * default-preferences key {@link #PREF_SERVER_URL}. A refusal fails with a
 * NetworkCallbackWrapper.ServerException carrying the server's message.
 */
public class AuthApi {
    /** Default preferences key of the sign-in server's base URL. */
    public static final String PREF_SERVER_URL = "auth_server_url";
    /** Points nowhere; the setting names the server. */
    private static final String DEFAULT_SERVER_URL = "http://127.0.0.1:9/";
    /**
     * Used for both connecting and each read, so a stalled server makes a request fail with an
     * IOException after about 15 s at that step instead of hanging.
     */
    private static final int TIMEOUT_MILLIS = 15000;

    private final SharedPreferences preferences;
    /**
     * Each verifySms or signInWithGoogle call subscribes to it again, so the install details,
     * including the push token, are gathered again for every sign-in.
     */
    private final Single<Session> session;

    public AuthApi(SharedPreferences preferences, Single<Session> session) {
        this.preferences = preferences;
        this.session = session;
    }

    /** Asks the server to send a sign-in code to a phone number. */
    public Single<SmsRequest> requestSms(String phoneNumber) {
        // fromCallable defers the request until subscription. An IOException from the network, or
        // a JSONException from a missing answer field, reaches the subscriber as an error.
        return Single.fromCallable(() -> {
            JSONObject answer = post("auth/sms/request",
                    new JSONObject().put("phone_number", phoneNumber));
            return new SmsRequest(answer.getString("hash"), answer.getInt("expires_in"),
                    answer.getInt("retry_after"));
        }).subscribeOn(Schedulers.io());
    }

    /** Signs in with the code sent to a phone number, telling the server about this install. */
    public Single<Token> verifySms(String phoneNumber, int code) {
        // subscribeOn moves both the session lookup and, through map, the blocking POST onto an io
        // thread. The map function may throw, so network and JSON failures end the Single with an
        // error.
        return session.map(s -> token(post("auth/sms/verify", new JSONObject()
                .put("phone_number", phoneNumber)
                .put("code", code)
                .put("session", s.toJson()))))
                .subscribeOn(Schedulers.io());
    }

    /** Signs in with the ID token of a Google account. */
    public Single<Token> signInWithGoogle(String idToken) {
        return session.map(s -> token(post("auth/google", new JSONObject()
                .put("id_token", idToken)
                .put("session", s.toJson()))))
                .subscribeOn(Schedulers.io());
    }

    /** Trades a refresh token for a new token pair, on the calling thread. */
    public Token refresh(String refreshToken) throws IOException {
        try {
            // JSONException is wrapped so the method throws only IOException, which is what
            // OkHttp's authenticate may throw.
            return token(post("auth/token", new JSONObject().put("refresh_token", refreshToken)));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * All four keys are required. A missing key, or an expires_in that is not a number, throws
     * JSONException instead of producing a partial Token.
     */
    private static Token token(JSONObject answer) throws JSONException {
        return new Token(answer.getString("access_token"), answer.getString("refresh_token"),
                answer.getInt("expires_in"), answer.getString("user_id"));
    }

    private JSONObject post(String path, JSONObject body) throws IOException, JSONException {
        String base = preferences.getString(PREF_SERVER_URL, DEFAULT_SERVER_URL);
        // The path is resolved as a relative reference. A base that ends in a slash keeps its
        // whole path and gets path appended; a base without the final slash has its last segment
        // replaced by path.
        HttpURLConnection connection = (HttpURLConnection) new URL(new URL(base), path)
                .openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // try-with-resources closes the body stream before getResponseCode, which sends the
            // request and waits for the status line.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // HttpURLConnection throws from getInputStream on a 4xx or 5xx status, so error bodies
            // are taken from getErrorStream, which is null when there is no body.
            InputStream in = status < 400 ? connection.getInputStream()
                    : connection.getErrorStream();
            // A null stream parses as an empty object. A body that is not JSON throws
            // JSONException here, whether or not the status is an error.
            JSONObject answer = new JSONObject(in == null ? "{}" : read(in));
            if (status >= 400) {
                // The server's message field becomes the exception text. Without one, for example
                // a 429 with no body, the text is "HTTP 429".
                throw new NetworkCallbackWrapper.ServerException(status,
                        answer.optString("message", "HTTP " + status));
            }
            return answer;
        } finally {
            // Runs on success and on every exception, after the body has been fully read.
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies 4096-byte chunks until read reports no more bytes. The stream is closed by
            // the enclosing try.
            for (int n; (n = input.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            // Decoded as UTF-8, the same charset the request body was encoded with.
            return bytes.toString("UTF-8");
        }
    }
}
