/*
 * Looks up the dictionary translation of a word tapped in a sentence, and the word card linked to
 * a translation. Both results come back as a Maybe that does its work only when subscribed, on
 * whatever scheduler the caller picks. find strips punctuation from the word, collects translation
 * ids from the dictionary index, and prefers a translation whose examples overlap the sentence.
 * findCard then maps the chosen translation to its card. A null result from either lookup
 * completes the Maybe empty.
 */
package com.obnera.vocab.deutsch.ui.listening;

import com.obnera.data.vocab.DictionaryRepository;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.data.vocab.model.Example;
import com.obnera.data.vocab.model.Translation;
import com.obnera.data.vocab.model.TranslationIndex;
import com.obnera.data.vocab.model.WordCard;

import io.reactivex.Maybe;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Finds the dictionary meaning of a word tapped in a sentence (an example, a listening text).
 */
public class SentenceWordTranslationFinder {
    private final DictionaryRepository dictionaryRepository;
    private final WordCardRepository wordCardRepository;

    @Inject
    public SentenceWordTranslationFinder(DictionaryRepository dictionaryRepository,
                                         WordCardRepository wordCardRepository) {
        this.dictionaryRepository = dictionaryRepository;
        this.wordCardRepository = wordCardRepository;
    }

    /**
     * The word, without the punctuation around it, is looked up exactly; of its translations the
     * first one with an example inside the sentence (or the sentence inside an example) wins, else the first one. Empty when the word
     * is not in the dictionary.
     */
    public Maybe<Translation> find(String word, String sentence) {
        return Maybe.fromCallable(() -> {
            String key = strip(word);
            if (key.isEmpty()) {
                return null;
            }
            // LinkedHashSet drops duplicate ids but keeps the index order, so ids 7, 3, 7 become
            // 7, 3.
            Set<Integer> translationIds = new LinkedHashSet<>();
            for (TranslationIndex index : dictionaryRepository.findTranslationIndexes(key)) {
                translationIds.add(index.getTranslationId());
            }
            Translation first = null;
            // With ids 7 and 3 where only 3 has a matching example, 3 is returned; with no match
            // at all, 7 is returned as the first id that resolves. Ids that resolve to null are
            // skipped.
            for (int id : translationIds) {
                Translation translation = dictionaryRepository.findTranslationById(id);
                if (translation == null) {
                    continue;
                }
                if (first == null) {
                    first = translation;
                }
                if (hasExampleIn(translation, sentence)) {
                    return translation;
                }
            }
            return first;
        });
    }

    /**
     * The card that puts this translation into the Leitner boxes; empty when it has none.
     */
    public Maybe<WordCard> findCard(Translation translation) {
        return Maybe.fromCallable(() -> wordCardRepository.findCardByTranslation(translation));
    }

    static String strip(String word) {
        // Removes runs of characters that are neither letters nor digits, at both ends only:
        // "„Haus!" becomes "Haus", while inner hyphens or apostrophes stay. A word made only of
        // punctuation becomes empty.
        return word == null ? "" : word.replaceAll("^[^\\p{L}\\p{N}]+|[^\\p{L}\\p{N}]+$", "");
    }

    private static boolean hasExampleIn(Translation translation, String sentence) {
        if (sentence == null) {
            return false;
        }
        // Both texts are trimmed and lowercased, and a containment in either direction counts: the
        // example "das haus ist groß" matches the sentence "Das Haus ist groß." Empty texts never
        // match.
        String text = sentence.trim().toLowerCase();
        for (Example example : translation.getExampleList()) {
            String exampleText = example.getExample() == null ? ""
                    : example.getExample().trim().toLowerCase();
            if (!exampleText.isEmpty() && !text.isEmpty()
                    && (text.contains(exampleText) || exampleText.contains(text))) {
                return true;
            }
        }
        return false;
    }
}
