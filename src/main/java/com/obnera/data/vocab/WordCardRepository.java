/*
 * Reads word cards and their translations from the vocabulary database. findCardById is the base
 * step: it maps the WordCard row, closes that cursor, then has TranslationLoader load the card's
 * linked translations with their dependent rows filled. The other finders resolve ids and delegate
 * to it, so every card they return carries the same fully loaded translation list.
 */
package com.obnera.data.vocab;

import android.database.Cursor;

import com.obnera.data.datasource.IDataSource;
import com.obnera.data.vocab.model.Translation;
import com.obnera.data.vocab.model.WordCard;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads word cards from the vocabulary database.
 */
public class WordCardRepository {
    private final IDataSource dataSource;
    private final TranslationLoader translationLoader;

    public WordCardRepository(IDataSource dataSource) {
        this.dataSource = dataSource;
        // The loader shares this repository's data source.
        this.translationLoader = new TranslationLoader(dataSource);
    }

    /**
     * The card with its translations in card order (or, when it lists none, its main
     * translation), each with examples and forms; null when there is no such card.
     */
    public WordCard findCardById(String id) {
        WordCard card;
        try (Cursor cursor = dataSource.query("SELECT * FROM WordCard WHERE id = ?", new String[]{id})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The cursor closes at the end of the try block, before the translation queries run.
            card = RowMapper.map(cursor, WordCard.class);
        }
        // Joining through WordCardTranslation keeps the card's own order; a translation linked
        // twice would appear twice.
        List<Translation> translations = translationLoader.query(
                "SELECT Translation.* FROM WordCardTranslation"
                        + " JOIN Translation ON Translation.id = WordCardTranslation.translation_id"
                        + " WHERE WordCardTranslation.word_card_id = ? ORDER BY WordCardTranslation.position",
                new String[]{id}, true);
        // Example: a card with no WordCardTranslation rows and main_translation_id 42 gets the
        // single translation 42, or an empty list when no Translation row has that id.
        if (translations.isEmpty()) {
            translations = translationLoader.query("SELECT * FROM Translation WHERE id = ?",
                    new String[]{String.valueOf(card.getMainTranslationId())}, true);
        }
        card.setTranslationList(translations);
        return card;
    }

    /**
     * The cards in the order of the ids; ids without a card are left out.
     */
    public List<WordCard> findCardsByIds(List<String> ids) {
        List<WordCard> cards = new ArrayList<>();
        // Each id runs its own card query and, when the card exists, the full set of translation
        // and fill queries.
        for (String id : ids) {
            WordCard card = findCardById(id);
            if (card != null) {
                cards.add(card);
            }
        }
        return cards;
    }

    /**
     * The translation's default card, else a card whose main translation it is, else null.
     */
    public WordCard findCardByTranslation(Translation translation) {
        if (translation.getDefaultCardId() != null) {
            // A default id that names no card falls through to the main-translation search.
            WordCard card = findCardById(translation.getDefaultCardId());
            if (card != null) {
                return card;
            }
        }
        try (Cursor cursor = dataSource.query(
                "SELECT id FROM WordCard WHERE main_translation_id = ? ORDER BY id LIMIT 1",
                new String[]{String.valueOf(translation.getId())})) {
            return cursor.moveToFirst() ? findCardById(cursor.getString(0)) : null;
        }
    }
}
