/*
 * Builds a KeyGenerator from SharedPreferences and SecurityConfig's seed and salt. Before
 * returning it, the method sets the section to "database" and applies SecurityConfig's key length.
 */
package com.obnera.dagger;

import android.content.SharedPreferences;

import com.obnera.util.KeyGenerator;
import com.obnera.util.SecurityConfig;

class KeyGeneratorModule {
    public KeyGenerator provideKeyGenerator(SharedPreferences sharedPreferences) {
        KeyGenerator keyGenerator =
                new KeyGenerator(sharedPreferences, SecurityConfig.seed, SecurityConfig.salt);
        keyGenerator.setSection("database");
        keyGenerator.setKeyLength(SecurityConfig.length);
        return keyGenerator;
    }
}
