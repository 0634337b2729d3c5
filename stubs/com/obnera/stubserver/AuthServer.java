package com.obnera.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the app's sign-in server and its SMS gateway, which cannot be had here. On
 * 127.0.0.1 (a free port) it answers JSON POSTs:
 * <ul>
 * <li>/auth/sms/request {phone_number}: issues a six-digit code for a phone number of the form
 * 9XXXXXXXXX and "sends" it as an SMS (kept in an outbox, see {@link #lastSms}); answers
 * {hash, expires_in, retry_after}, hash being the hex SHA-256 of "phone:code".</li>
 * <li>/auth/sms/verify {phone_number, code, session}: accepts the issued code once, before it
 * expires, and signs the phone's user in: {access_token, refresh_token, expires_in, user_id}.</li>
 * <li>/auth/google {id_token, session}: signs in the user named by the token's "sub" claim (the
 * token's signature is not checked).</li>
 * <li>/auth/token {refresh_token}: a new token pair for a refresh token, which is used up.</li>
 * </ul>
 * A refusal answers 4xx with {message}. The app finds it through the default-preferences key
 * {@code auth_server_url} (set it to getUrl()); the GraphQL stand-in asks {@link #userForToken}.
 */
public final class AuthServer {
    private static final int RETRY_AFTER_SECONDS = 60;

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Pending> pending = new HashMap<>();
    private final Map<String, String> outbox = new HashMap<>();
    private final Map<String, String> usersByPhone = new HashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, JSONObject> sessions = new HashMap<>();
    private volatile int codeLifetimeSeconds = 120;
    private volatile int tokenLifetimeSeconds = 3600;

    private static final class Pending {
        final int code;
        final long expiresAt;
        final long requestedAt;
        boolean used;

        Pending(int code, long requestedAt, long expiresAt) {
            this.code = code;
            this.requestedAt = requestedAt;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Token {
        final String userId;
        final long expiresAt;

        Token(String userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Refusal extends Exception {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private AuthServer(HttpServer server) {
        this.server = server;
    }

    public static AuthServer start() throws IOException {
        HttpServer http = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AuthServer auth = new AuthServer(http);
        http.createContext("/", auth::handle);
        http.start();
        return auth;
    }

    /**
     * @return the base URL, ending in '/'
     */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** How long an issued code is accepted. */
    public void setCodeLifetimeSeconds(int seconds) {
        codeLifetimeSeconds = seconds;
    }

    /** How long an access token is accepted. */
    public void setTokenLifetimeSeconds(int seconds) {
        tokenLifetimeSeconds = seconds;
    }

    /** The text of the last SMS sent to a phone number, or null. */
    public synchronized String lastSms(String phoneNumber) {
        return outbox.get(phoneNumber);
    }

    /** The user an unexpired access token belongs to, or null. */
    public synchronized String userForToken(String accessToken) {
        Token token = accessToken == null ? null : accessTokens.get(accessToken);
        return token == null || token.expiresAt < now() ? null : token.userId;
    }

    /** The session (device and app fields) a user last signed in with, or null. */
    public synchronized JSONObject sessionOf(String userId) {
        return sessions.get(userId);
    }

    public static String hash(String phoneNumber, int code) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((phoneNumber + ":" + code).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject answer;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new Refusal(405, "POST only");
            }
            JSONObject body = new JSONObject(read(exchange.getRequestBody()));
            synchronized (this) {
                switch (exchange.getRequestURI().getPath()) {
                    case "/auth/sms/request":
                        answer = requestSms(body);
                        break;
                    case "/auth/sms/verify":
                        answer = verifySms(body);
                        break;
                    case "/auth/google":
                        answer = google(body);
                        break;
                    case "/auth/token":
                        answer = refresh(body);
                        break;
                    default:
                        throw new Refusal(404, "not found");
                }
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            answer = message(refusal.getMessage());
        } catch (JSONException e) {
            status = 400;
            answer = message("malformed request: " + e.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject requestSms(JSONObject body) throws Refusal, JSONException {
        String phone = body.optString("phone_number");
        if (!phone.matches("9[0-9]{9}")) {
            throw new Refusal(422, "invalid phone number");
        }
        Pending last = pending.get(phone);
        if (last != null && !last.used && now() - last.requestedAt < RETRY_AFTER_SECONDS) {
            throw new Refusal(429, "a code was sent less than " + RETRY_AFTER_SECONDS
                    + " seconds ago");
        }
        int code = 100000 + random.nextInt(900000);
        pending.put(phone, new Pending(code, now(), now() + codeLifetimeSeconds));
        outbox.put(phone, "<#> Your sign-in code: " + code);
        return new JSONObject()
                .put("hash", hash(phone, code))
                .put("expires_in", codeLifetimeSeconds)
                .put("retry_after", RETRY_AFTER_SECONDS);
    }

    private JSONObject verifySms(JSONObject body) throws Refusal, JSONException {
        String phone = body.optString("phone_number");
        Pending request = pending.get(phone);
        if (request == null) {
            throw new Refusal(422, "no code was requested for this number");
        }
        if (request.used) {
            throw new Refusal(422, "the code was already used");
        }
        if (request.expiresAt < now()) {
            throw new Refusal(410, "the code has expired");
        }
        if (request.code != body.optInt("code", -1)) {
            throw new Refusal(422, "wrong code");
        }
        request.used = true;
        String userId = usersByPhone.computeIfAbsent(phone, p -> UUID.randomUUID().toString());
        return signIn(userId, body.optJSONObject("session"));
    }

    /**
     * Only the payload's sub claim is read. Google's ID-token verification also rejects a token
     * whose signature, aud, iss or exp do not check out. This accepts any three-part token whose
     * middle part is base64url JSON holding a sub, and it also never looks at the header part.
     */
    private JSONObject google(JSONObject body) throws Refusal, JSONException {
        String[] parts = body.optString("id_token").split("\\.");
        if (parts.length != 3) {
            throw new Refusal(401, "invalid id token");
        }
        String subject;
        try {
            subject = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]),
                    StandardCharsets.UTF_8)).getString("sub");
        } catch (IllegalArgumentException | JSONException e) {
            throw new Refusal(401, "invalid id token");
        }
        String userId = usersByPhone.computeIfAbsent("google:" + subject,
                p -> UUID.randomUUID().toString());
        return signIn(userId, body.optJSONObject("session"));
    }

    private JSONObject refresh(JSONObject body) throws Refusal, JSONException {
        String userId = refreshTokens.remove(body.optString("refresh_token"));
        if (userId == null) {
            throw new Refusal(401, "invalid refresh token");
        }
        return signIn(userId, null);
    }

    private JSONObject signIn(String userId, JSONObject session) throws JSONException {
        if (session != null) {
            sessions.put(userId, session);
        }
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Token(userId, now() + tokenLifetimeSeconds));
        refreshTokens.put(refresh, userId);
        return new JSONObject()
                .put("access_token", access)
                .put("refresh_token", refresh)
                .put("expires_in", tokenLifetimeSeconds)
                .put("user_id", userId);
    }

    private static JSONObject message(String message) {
        try {
            return new JSONObject().put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }
}
