/*
 * Feeds the list in an app widget. The host binds this service with an adapter intent, and
 * onGetViewFactory builds a TranslationsFactory for the card id carried in that intent. The
 * factory loads the card's translations from the repository in onDataSetChanged. It then turns
 * each translation into one row showing its text and part-of-speech title. The list is kept in the
 * factory between onDataSetChanged and the getCount and getViewAt calls that follow it.
 */
package com.obnera.vocab.deutsch.ui.leitner.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.obnera.data.vocab.WordCardRepository;
import com.obnera.data.vocab.model.Translation;
import com.obnera.data.vocab.model.WordCard;
import com.obnera.vocab.deutsch.R;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The list of a card's translations on the widget's back, for a card of several translations;
 * the card's id comes in the adapter intent (LeitnerWidget.BUNDLE_CARD_ID).
 */
public class LeitnerTranslationWidgetService extends RemoteViewsService {
    @Inject
    public WordCardRepository wordCardRepository;

    @Override
    public void onCreate() {
        // Injection has to happen before any factory is built, because onGetViewFactory hands the
        // injected repository on.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // A missing extra gives a null id, which the factory turns into an empty list.
        return new TranslationsFactory(getApplicationContext(), wordCardRepository,
                intent.getStringExtra(LeitnerWidget.BUNDLE_CARD_ID));
    }

    static class TranslationsFactory implements RemoteViewsFactory {
        private final Context context;
        private final WordCardRepository wordCardRepository;
        private final String cardId;
        /**
         * Starts empty, so getCount returns 0 before the first onDataSetChanged.
         */
        private List<Translation> translations = new ArrayList<>();

        TranslationsFactory(Context context, WordCardRepository wordCardRepository,
                String cardId) {
            this.context = context;
            this.wordCardRepository = wordCardRepository;
            this.cardId = cardId;
        }

        @Override
        public void onCreate() {
        }

        /** Loads the card (the host calls this off the main thread). */
        @Override
        public void onDataSetChanged() {
            WordCard card = cardId == null ? null : wordCardRepository.findCardById(cardId);
            // An unknown or missing card gives an empty list rather than null, so getCount and
            // getViewAt keep working.
            translations = card == null ? new ArrayList<>() : card.getTranslationList();
        }

        @Override
        public void onDestroy() {
            translations.clear();
        }

        @Override
        public int getCount() {
            return translations.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            Translation translation = translations.get(position);
            RemoteViews views = new RemoteViews(context.getPackageName(),
                    R.layout.leitner_widget_translation_item);
            views.setTextViewText(R.id.widget_translation_text, translation.getTranslation());
            views.setTextViewText(R.id.widget_translation_pos, translation.getPartOfSpeechTitle());
            return views;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null lets the host show its default loading view.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // Translation ids serve as item ids, and hasStableIds relies on them being unique
            // within one card.
            return translations.get(position).getId();
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }
}
