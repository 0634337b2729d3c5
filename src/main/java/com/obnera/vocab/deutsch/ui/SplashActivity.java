/*
 * Launcher activity that starts MainActivity and finishes at once, so it does not stay on the back
 * stack.
 */
package com.obnera.vocab.deutsch.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: opens MainActivity and hands on the screen that the navigate extra names (the
 * Leitner widget sets it).
 */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MainActivity.class);
        String navigate = getIntent().getStringExtra(MainActivity.EXTRA_NAVIGATE);
        // Only an extra that is present is copied; MainActivity treats a missing one as opening on
        // home.
        if (navigate != null) {
            intent.putExtra(MainActivity.EXTRA_NAVIGATE, navigate);
        }
        startActivity(intent);
        finish();
    }
}
