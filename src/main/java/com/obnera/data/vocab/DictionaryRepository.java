/*
 * Answers dictionary lookups with SQL against IDataSource. Prefix search uses a LIKE pattern with
 * its own escaping, exact lookups compare with COLLATE NOCASE, and both are limited to the app's
 * language. Whole words and single translations are loaded through TranslationLoader, which shares
 * the same data source.
 */
package com.obnera.data.vocab;

import android.database.Cursor;

import com.obnera.data.datasource.IDataSource;
import com.obnera.data.vocab.model.Translation;
import com.obnera.data.vocab.model.TranslationIndex;
import com.obnera.data.vocab.model.Word;
import com.obnera.util.AppLang;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The dictionary over the vocabulary database: search in the TranslationIndex of the app's
 * language and whole words with their translations. Calls block; run them off the main thread.
 */
public class DictionaryRepository {
    /** Search by the start of the word. */
    public static final int SEARCH_WORD = 0;
    /** Search by the start of the translation. */
    public static final int SEARCH_TRANSLATION = 1;

    /**
     * The row cap, written into the search SQL as a literal.
     */
    private static final int SEARCH_LIMIT = 50;

    private final IDataSource dataSource;
    private final AppLang appLang;
    private final TranslationLoader translationLoader;

    public DictionaryRepository(IDataSource dataSource, AppLang appLang) {
        this.dataSource = dataSource;
        this.appLang = appLang;
        this.translationLoader = new TranslationLoader(dataSource);
    }

    /**
     * Index rows whose word (SEARCH_WORD) or translation (SEARCH_TRANSLATION) starts with the
     * query, ignoring case; shortest first, at most 50. A blank query finds nothing.
     */
    public List<TranslationIndex> search(String query, int searchType) {
        if (query == null || query.trim().isEmpty()) {
            return new ArrayList<>();
        }
        // Any searchType other than SEARCH_TRANSLATION searches the word column, and only these
        // two fixed names are ever concatenated into the SQL.
        String column = searchType == SEARCH_TRANSLATION ? "translation" : "word";
        // Trims, lowercases with Locale.ROOT and escapes the LIKE wildcards, doing the backslash
        // first so the escapes added for % and _ are not doubled, then appends % for a prefix
        // match. Example: " Ab_c " becomes ab\_c%, which matches words starting with ab_c but not
        // abxc.
        String pattern = query.trim().toLowerCase(Locale.ROOT)
                .replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%";
        // The shortest matches come first, then alphabetical order, with translation_id breaking
        // ties so the 50 rows kept are always the same ones.
        return RowMapper.mapAll(dataSource.query(
                "SELECT * FROM TranslationIndex WHERE " + column + " LIKE ? ESCAPE '\\' AND lang = ?"
                        + " ORDER BY length(" + column + "), " + column + ", translation_id"
                        + " LIMIT " + SEARCH_LIMIT,
                new String[]{pattern, appLang.getValue()}), TranslationIndex.class);
    }

    /**
     * Index rows whose word or original word is exactly the given one, ignoring case.
     */
    public List<TranslationIndex> findTranslationIndexes(String word) {
        // A null word becomes an empty key; otherwise surrounding spaces are dropped.
        String key = word == null ? "" : word.trim();
        // The word column is compared with the key lowercased under Locale.ROOT, and original_word
        // with the key as given. SQLite's NOCASE folds only ASCII letters.
        return RowMapper.mapAll(dataSource.query(
                "SELECT * FROM TranslationIndex WHERE (word = ? COLLATE NOCASE"
                        + " OR original_word = ? COLLATE NOCASE) AND lang = ? ORDER BY translation_id",
                new String[]{key.toLowerCase(Locale.ROOT), key, appLang.getValue()}),
                TranslationIndex.class);
    }

    /**
     * The first exact match of findTranslationIndexes, or null when the word is not in the
     * dictionary.
     */
    public TranslationIndex findTranslationIndex(String word) {
        List<TranslationIndex> list = findTranslationIndexes(word);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The word with its translations (grouped by part of speech in the order the parts first
     * appear, each group by position), their examples, prepositioned forms and strong verb forms,
     * and the translations it links to; null when there is no such word.
     */
    public Word findWordById(int wordId) {
        String[] id = {String.valueOf(wordId)};
        Word word;
        // A missing id returns null before any translation query runs, and the word cursor is
        // closed before those queries start.
        try (Cursor cursor = dataSource.query("SELECT * FROM Word WHERE id = ?", id)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            word = RowMapper.map(cursor, Word.class);
        }
        List<Translation> translations = translationLoader.query(
                "SELECT * FROM Translation WHERE word_id = ? ORDER BY position, id", id, true);
        // The LinkedHashMap keeps the order in which each part of speech first appears, and
        // String.valueOf turns a null part of speech into its own "null" group. Example: rows a
        // (noun, position 1), b (verb, 2), c (noun, 3) come out as a, c, b.
        Map<String, List<Translation>> groups = new LinkedHashMap<>();
        for (Translation translation : translations) {
            String key = String.valueOf(translation.getPartOfSpeech());
            if (!groups.containsKey(key)) {
                groups.put(key, new ArrayList<>());
            }
            groups.get(key).add(translation);
        }
        List<Translation> grouped = new ArrayList<>();
        for (List<Translation> group : groups.values()) {
            grouped.addAll(group);
        }
        word.setTranslationList(grouped);
        // Linked translations come through TranslationLink in link position order. This query
        // passes false as the loader's last argument, where the word's own translations pass true.
        word.setLinkedTranslationList(translationLoader.query(
                "SELECT Translation.* FROM TranslationLink"
                        + " JOIN Translation ON Translation.id = TranslationLink.translation_id"
                        + " WHERE TranslationLink.word_id = ? ORDER BY TranslationLink.position",
                id, false));
        return word;
    }

    /**
     * One translation with its examples, prepositioned forms and strong verb forms, or null.
     */
    public Translation findTranslationById(int translationId) {
        List<Translation> list = translationLoader.query("SELECT * FROM Translation WHERE id = ?",
                new String[]{String.valueOf(translationId)}, true);
        return list.isEmpty() ? null : list.get(0);
    }
}
