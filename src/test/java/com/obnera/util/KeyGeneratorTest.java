/*
 * Checks that KeyGenerator derives a key from the preferences it is given and from its section.
 * The same preferences and section give the same key twice. Other preferences, or another section,
 * give a different key. The key length follows setKeyLength.
 */
package com.obnera.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class KeyGeneratorTest {

    @Test
    public void generateKey_isStablePerInstallAndSection() {
        Context context = RuntimeEnvironment.getApplication();
        // Each separate preference file stands for a separate install.
        SharedPreferences install = context.getSharedPreferences("install", Context.MODE_PRIVATE);
        SharedPreferences otherInstall = context.getSharedPreferences("other", Context.MODE_PRIVATE);

        char[] key = generator(install, "database").generateKey();

        assertEquals(SecurityConfig.length, key.length);
        // A fresh generator on the same preferences and section reproduces the key exactly.
        assertArrayEquals(key, generator(install, "database").generateKey());
        assertFalse(Arrays.equals(key, generator(otherInstall, "database").generateKey()));
        assertFalse(Arrays.equals(key, generator(install, "other").generateKey()));
    }

    /**
     * Configures a generator with the SecurityConfig seed, salt and length, so only the
     * preferences and the section vary between calls.
     */
    private static KeyGenerator generator(SharedPreferences preferences, String section) {
        KeyGenerator generator = new KeyGenerator(preferences, SecurityConfig.seed, SecurityConfig.salt);
        generator.setSection(section);
        generator.setKeyLength(SecurityConfig.length);
        return generator;
    }
}
