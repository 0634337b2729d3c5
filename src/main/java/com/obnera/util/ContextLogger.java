/*
 * log() builds an event from the fragment's class name followed by its parameters as JSON, writes
 * it to logcat and reports it through YandexMetrica. Subclasses replace getLogParameters to choose
 * what follows the name.
 */
package com.obnera.util;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.yandex.metrica.YandexMetrica;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports which screen opened and with which arguments; screens add their own parameters by
 * overriding getLogParameters.
 */
public class ContextLogger {
    private final Fragment fragment;
    private final Bundle arguments;

    public ContextLogger(Fragment fragment, Bundle arguments) {
        this.fragment = fragment;
        this.arguments = arguments;
    }

    protected JSONObject getLogParameters(Bundle arguments) throws JSONException {
        JSONObject parameters = new JSONObject();
        if (arguments != null) {
            for (String key : arguments.keySet()) {
                // Each value becomes its String.valueOf text, so a null value appears as "null"
                // and nested bundles appear as their toString.
                parameters.put(key, String.valueOf(arguments.get(key)));
            }
        }
        return parameters;
    }

    public void log() {
        String screen = fragment.getClass().getSimpleName();
        try {
            // The JSONObject's toString supplies the text after the screen name, for example
            // "WordFragment {"id":"5"}".
            String event = screen + " " + getLogParameters(arguments);
            Log.i("ContextLogger", event);
            YandexMetrica.reportEvent(event);
        } catch (JSONException e) {
            // Only a JSON failure inside getLogParameters lands here; it is reported as an error
            // under the screen name, and no event is sent.
            YandexMetrica.reportError(screen, e);
        }
    }
}
