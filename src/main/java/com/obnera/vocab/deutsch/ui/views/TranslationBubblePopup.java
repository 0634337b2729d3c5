/*
 * Shows a word's translation in a popup placed where the word was tapped. setParameters must be
 * called first, because it stores the word, its sentence, the tap point and the fragment that
 * every later step reads. getAndShowWordMeaning then looks the word up off the main thread and
 * shows the popup on the main thread. The popup's buttons read the word aloud or add its card to
 * Leitner. One SerialDisposable holds whichever lookup or add is running, so a new request
 * disposes the previous one. Destroying the fragment disposes it and closes the popup.
 */
package com.obnera.vocab.deutsch.ui.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.obnera.data.vocab.model.Translation;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.BaseFragment;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerCrud;
import com.obnera.vocab.deutsch.ui.listening.SentenceWordTranslationFinder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import javax.inject.Inject;

/**
 * A bubble at a tapped word of a sentence with the word's meaning: the word can be read aloud and
 * its card added to Leitner. Unknown words show a short note instead.
 */
public class TranslationBubblePopup {
    private final Context context;
    private final LeitnerCrud leitnerCrud;
    private final SentenceWordTranslationFinder wordTranslationFinder;
    /**
     * Holds at most one running request; setting a new one disposes the last.
     */
    private final SerialDisposable finding = new SerialDisposable();
    /**
     * Null whenever no popup is open; dismiss resets it, so only one popup is kept at a time.
     */
    private PopupWindow window;

    private String word;
    private String sentence;
    private GetWordTextView textView;
    private float x;
    private float y;
    private BaseFragment fragment;

    @Inject
    public TranslationBubblePopup(Context context, LeitnerCrud leitnerCrud,
                                  SentenceWordTranslationFinder wordTranslationFinder) {
        this.context = context;
        this.leitnerCrud = leitnerCrud;
        this.wordTranslationFinder = wordTranslationFinder;
    }

    /**
     * The tapped word, its sentence, and where it was tapped (in textView's coordinates).
     */
    public void setParameters(String word, String sentence, GetWordTextView textView, float x,
                              float y, BaseFragment fragment) {
        this.word = word;
        this.sentence = sentence;
        this.textView = textView;
        this.x = x;
        this.y = y;
        // The destroy observer is registered only when the fragment changes, not on every tap in
        // the same fragment.
        if (this.fragment != fragment) {
            // On destroy, the running request is disposed before it can touch views that are gone,
            // and the popup is closed.
            fragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    finding.set(null);
                    dismiss();
                }
            });
        }
        this.fragment = fragment;
    }

    public boolean isShown() {
        return window != null && window.isShowing();
    }

    public void getAndShowWordMeaning() {
        // The lookup runs on the io scheduler and results arrive on the main thread. A lookup
        // error and a lookup that ends with no translation both show the same not-found toast.
        finding.set(wordTranslationFinder.find(word, sentence)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show,
                        error -> Toast.makeText(context, R.string.dic_not_found, Toast.LENGTH_SHORT).show(),
                        () -> Toast.makeText(context, R.string.dic_not_found, Toast.LENGTH_SHORT).show()));
    }

    private void show(Translation translation) {
        // Any popup already open is closed first, so a new tap replaces the old bubble.
        dismiss();
        View content = LayoutInflater.from(context).inflate(R.layout.translation_bubble_popup, null);
        ((TextView) content.findViewById(R.id.bubble_title)).setText(translation.getWritableTitle());
        ((TextView) content.findViewById(R.id.bubble_translation)).setText(translation.getTranslation());
        // The read button reads the readable title, which can differ from the title shown, through
        // the fragment's activity.
        content.findViewById(R.id.bubble_read).setOnClickListener(v ->
                fragment.getBaseActivity().read(translation.getReadableTitle()));
        ImageView leitner = content.findViewById(R.id.bubble_leitner);
        leitner.setOnClickListener(v -> addToLeitner(translation));
        // The popup is focusable, and a touch outside it closes it.
        window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        // The tap point is in textView's coordinates; adding the view's position in the window
        // turns it into window coordinates for showAtLocation.
        int[] location = new int[2];
        textView.getLocationInWindow(location);
        window.showAtLocation(textView, Gravity.NO_GRAVITY, location[0] + (int) x,
                location[1] + (int) y);
    }

    private void addToLeitner(Translation translation) {
        // toSingle turns a lookup that finds no card into an error, which shows the error toast.
        // The card is then handed to LeitnerCrud on the main thread.
        finding.set(wordTranslationFinder.findCard(translation)
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(card -> {
                    // LeitnerCrud takes the cards to add first and adds them when add is called,
                    // so these two calls must stay in this order.
                    leitnerCrud.setCards(Collections.singletonList(card));
                    return leitnerCrud.add(fragment).subscribeOn(Schedulers.io());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    Toast.makeText(context, R.string.leitner_successful_add, Toast.LENGTH_SHORT).show();
                    dismiss();
                }, error -> Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show()));
    }

    private void dismiss() {
        if (window != null) {
            window.dismiss();
            window = null;
        }
    }
}
