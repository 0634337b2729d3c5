/*
 * Constants handed to the key derivation. Changing any of them changes every key derived from it,
 * and length 64 asks for 32 derived bytes.
 */
package com.obnera.util;

/**
 * Settings of the key derivation in KeyGenerator: the app-wide seed and salt, and the length of
 * the generated key in characters.
 */
public final class SecurityConfig {
    public static final String seed = "obnera-vocab-deutsch";
    public static final String salt = "obnera.db.key";
    public static final int length = 64;

    private SecurityConfig() {
    }
}
