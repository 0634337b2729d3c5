/*
 * Collects facts about the app and device through Session.Builder and serializes them into the
 * JSON object that AuthApi sends under "session" when a user signs in. The builder's setters
 * assign fields directly. build defers reading the push registration until subscription, so the
 * possibly blocking token lookup runs on the subscriber's scheduler, which in AuthApi is the io
 * scheduler.
 */
package com.obnera.api.auth.model;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.Single;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the server is told about this install when the user signs in: the app, its market and
 * signature, the device, and the push registration (fcm id and token).
 */
public class Session {
    private String appId;
    private String appMarket;
    /**
     * Stored exactly as given to the builder; nothing here computes it.
     */
    private int appSignHash;
    private int appVersion;
    private String deviceManufacturer;
    private String deviceModel;
    private String os;
    private String osVersion;
    /**
     * Both stay null unless the builder was given a FirebaseInstanceId.
     */
    private String fcmId;
    private String fcmToken;

    public String getAppId() {
        return appId;
    }

    public String getFcmId() {
        return fcmId;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    /** The fields under the names of the server's SessionInput. */
    public JSONObject toJson() {
        try {
            // org.json drops a key whose value is null, so unset string fields are left out of the
            // object, while unset int fields are sent as 0.
            return new JSONObject()
                    .put("app_id", appId)
                    .put("app_market", appMarket)
                    .put("app_sign_hash", appSignHash)
                    .put("app_version", appVersion)
                    .put("device_manufacturer", deviceManufacturer)
                    .put("device_model", deviceModel)
                    .put("os", os)
                    .put("os_version", osVersion)
                    .put("fcm_id", fcmId)
                    .put("fcm_token", fcmToken);
        } catch (JSONException e) {
            // Rethrown unchecked, so toJson declares no exception and can be called inside
            // AuthApi's map functions.
            throw new IllegalStateException(e);
        }
    }

    public static class Builder {
        /**
         * One Session per builder. Every subscription to build's Single fills and emits this same
         * object, and setters called after build still change it.
         */
        private final Session session = new Session();
        private FirebaseInstanceId firebaseInstanceId;

        public Builder appId(String appId) {
            session.appId = appId;
            return this;
        }

        public Builder appMarket(String appMarket) {
            session.appMarket = appMarket;
            return this;
        }

        public Builder appSignHash(int appSignHash) {
            session.appSignHash = appSignHash;
            return this;
        }

        public Builder appVersion(int appVersion) {
            session.appVersion = appVersion;
            return this;
        }

        public Builder deviceManufacturer(String deviceManufacturer) {
            session.deviceManufacturer = deviceManufacturer;
            return this;
        }

        public Builder deviceModel(String deviceModel) {
            session.deviceModel = deviceModel;
            return this;
        }

        public Builder os(String os) {
            session.os = os;
            return this;
        }

        public Builder osVersion(String osVersion) {
            session.osVersion = osVersion;
            return this;
        }

        public Builder firebaseInstanceId(FirebaseInstanceId firebaseInstanceId) {
            this.firebaseInstanceId = firebaseInstanceId;
            return this;
        }

        /**
         * The session, with the push registration's id and token read when it is subscribed to
         * (the token may take a request to get).
         */
        public Single<Session> build() {
            return Single.fromCallable(() -> {
                // Without an instance id, the fcm fields keep whatever they hold, which is null
                // for a new builder.
                if (firebaseInstanceId != null) {
                    session.fcmId = firebaseInstanceId.getId();
                    // Runs on the subscribing thread and may block there.
                    session.fcmToken = firebaseInstanceId.getToken();
                }
                return session;
            });
        }
    }
}
