/*
 * Turns a fixed seed and salt, a section name and a random value stored once per install into a
 * hex key of a chosen length. installSecret reads or creates that random value under a lock on the
 * preferences. generateKey uses seed plus that value as the PBKDF2 password and salt plus section
 * as the PBKDF2 salt, then toHex renders the derived bytes. toHex also renders the random value
 * itself. setSection and setKeyLength change state that the next generateKey call reads, so they
 * must be called before it.
 */
package com.obnera.util;

import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Derives a key per section with PBKDF2 from the app's seed and salt plus a random value made once
 * per install and kept in the preferences. The same preferences give the same key on every call;
 * another install gives another key.
 */
public class KeyGenerator {
    /**
     * Preference key for the random value; renaming it makes the next call create a new value, and
     * with it a different key for every section.
     */
    private static final String PREF_INSTALL_SECRET = "key_generator_install_secret";
    /**
     * ITERATIONS, the hash name and HEX all shape the result, so changing any of them changes
     * every key already handed out.
     */
    private static final int ITERATIONS = 10000;
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private final SharedPreferences preferences;
    private final String seed;
    private final String salt;
    private String section = "";
    /**
     * Counted in hex characters, so the default 32 asks for 16 derived bytes.
     */
    private int keyLength = 32;

    public KeyGenerator(SharedPreferences preferences, String seed, String salt) {
        this.preferences = preferences;
        this.seed = seed;
        this.salt = salt;
    }

    public void setSection(String section) {
        this.section = section;
    }

    /**
     * Length of the generated key in characters (hex digits).
     */
    public void setKeyLength(int keyLength) {
        this.keyLength = keyLength;
    }

    public char[] generateKey() {
        char[] password = (seed + ':' + installSecret()).toCharArray();
        byte[] sectionSalt = (salt + ':' + section).getBytes(StandardCharsets.UTF_8);
        byte[] derived;
        try {
            // Asks for whole bytes covering keyLength hex digits: 64 gives (64 + 1) / 2 * 8 = 256
            // bits, and an odd 5 gives 3 * 8 = 24 bits, whose 6 hex digits are cut to 5 below.
            PBEKeySpec spec = new PBEKeySpec(password, sectionSalt, ITERATIONS, (keyLength + 1) / 2 * 8);
            derived = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            // Clears the spec's own copy of the password once the derived bytes have been taken.
            spec.clearPassword();
        } catch (GeneralSecurityException e) {
            // A missing PBKDF2 provider or a rejected spec reaches callers as an unchecked
            // exception, so generateKey declares no checked error.
            throw new IllegalStateException("Key derivation failed", e);
        }
        return toHex(derived).substring(0, keyLength).toCharArray();
    }

    /**
     * Made on the first call and committed before use, so a key is never derived from a value that
     * was not stored.
     */
    private String installSecret() {
        // Locking on the shared preferences object means two generators built on the same instance
        // cannot both find no value and store different ones.
        synchronized (preferences) {
            String secret = preferences.getString(PREF_INSTALL_SECRET, null);
            if (secret == null) {
                byte[] random = new byte[16];
                // 16 random bytes become a 32-character hex string.
                new SecureRandom().nextBytes(random);
                secret = toHex(random);
                preferences.edit().putString(PREF_INSTALL_SECRET, secret).commit();
            }
            return secret;
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // b is widened with its sign, and the 0x0f mask keeps only the wanted nibble: 0xAB
            // (-85) widens to 0xFFFFFFAB, whose >>> 4 masked is 0xA, so the output is 'a' then
            // 'b'.
            hex.append(HEX[(b >>> 4) & 0x0f]).append(HEX[b & 0x0f]);
        }
        return hex.toString();
    }
}
