/*
 * Gives every activity its injected market, a loading indicator toggle, error dialogs through
 * ActivityUtils, German speech, and a factory for observers of LiveDataResponse values. Injection
 * runs before super.onCreate, so the market is already set when the superclass's creation steps
 * run. The TextToSpeech engine is created lazily by read and shut down in onDestroy.
 */
package com.obnera.vocab.deutsch.ui;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.obnera.market.BaseMarket;
import com.obnera.util.ActivityUtils;
import com.obnera.util.Consumer;
import com.obnera.vocab.deutsch.LiveDataResponse;
import com.obnera.vocab.deutsch.R;

import dagger.android.AndroidInjection;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Base of the app's activities: error dialogs, the loading indicator, reading German text aloud
 * and the app store the purchases come from.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Inject
    BaseMarket market;
    private TextToSpeech textToSpeech;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    public BaseMarket getMarket() {
        return market;
    }

    public void setLoadingIndicator(boolean isLoading) {
        // Does nothing in a layout that has no view with the id loading_indicator.
        View indicator = findViewById(R.id.loading_indicator);
        if (indicator != null) {
            indicator.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    public void showError(String title, String message, Runnable callback) {
        ActivityUtils.showError(this, title, message, callback);
    }

    /**
     * Reads the text aloud in German; the speech engine starts on the first call.
     */
    public void read(String text) {
        if (textToSpeech == null) {
            // The first call creates the engine, and its init callback sets German and speaks only
            // when initialisation succeeded; otherwise the text of that first call is dropped.
            textToSpeech = new TextToSpeech(this, status -> {
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.GERMAN);
                    textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
                }
            });
        } else {
            // QUEUE_FLUSH drops any speech still in progress, and the text itself serves as the
            // utterance id.
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
        }
    }

    /**
     * Hands a loaded value to the consumer, or shows the error that came instead.
     */
    public <T> Observer<LiveDataResponse<T>> handleLiveData(Consumer<T> consumer) {
        return response -> {
            // An error wins over data: when hasError is true the consumer is not called, and the
            // dialog shows the error's message with no callback.
            if (response.hasError()) {
                showError(getString(R.string.error), response.error.getMessage(), null);
            } else {
                consumer.accept(response.data);
            }
        };
    }

    @Override
    protected void onDestroy() {
        // The engine exists only if read was called at least once.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
