package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for Firebase's FirebaseInstanceId, which needs a FirebaseApp set up with the maker's
 * project keys and Google's servers to hand out its ids and push tokens. This one makes a random
 * instance id and token once per process; the app sends them with its session as fcm_id and
 * fcm_token.
 */
public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    /**
     * A new id is made on each run, whereas Firebase keeps its id across restarts.
     */
    private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
    private final String token = id + ":" + UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
