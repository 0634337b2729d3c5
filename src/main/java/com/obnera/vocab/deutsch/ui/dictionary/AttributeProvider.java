/*
 * Turns a translation into key and value rows for display. Provider checks the concrete subtype
 * and adds that type's forms, then adds synonyms and antonyms for every translation. A shared
 * helper keeps blank values out and trims the rest.
 */
package com.obnera.vocab.deutsch.ui.dictionary;

import com.obnera.data.vocab.model.Translation;
import com.obnera.data.vocab.model.translation.Adjective;
import com.obnera.data.vocab.model.translation.Noun;
import com.obnera.data.vocab.model.translation.Verb;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

/**
 * The named attributes of a translation (a noun's article and plural, a verb's past forms, an
 * adjective's comparison, synonyms and antonyms), each once, only those it has.
 */
public interface AttributeProvider {
    /** Keys the screens compare with their synonym, antonym and verb_conjugation_type strings. */
    String SYNONYM = "Synonym";
    String ANTONYM = "Antonym";
    String CONJUGATION_TYPE = "Conjugation type";

    /**
     * Returns a new list on every call, in a fixed order: the subtype's forms first, then
     * synonyms, then antonyms. A translation of any other type gets only the last two.
     */
    List<Item> provide(Translation translation);

    /**
     * Immutable key and value pair; values coming from Provider are already trimmed.
     */
    class Item {
        private final String key;
        private final String value;

        public Item(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    class Provider implements AttributeProvider {
        @Override
        public List<Item> provide(Translation translation) {
            List<Item> items = new ArrayList<>();
            if (translation instanceof Noun) {
                Noun noun = (Noun) translation;
                add(items, "Article", noun.getArticle());
                add(items, "Plural", noun.getPluralForm());
                add(items, "Genitive", noun.getGenetiveForm());
                add(items, "Feminine", noun.getFemaleForm());
            } else if (translation instanceof Verb) {
                Verb verb = (Verb) translation;
                add(items, "Past", verb.getPastForm());
                add(items, "Past participle", verb.getPastPartizipForm());
                add(items, "Auxiliary", verb.getAuxiliary());
                // The conjugation type uses the shared constant so screens can find that row by
                // key.
                add(items, CONJUGATION_TYPE, verb.getConjugationType());
            } else if (translation instanceof Adjective) {
                Adjective adjective = (Adjective) translation;
                add(items, "Comparative", adjective.getComparativeForm());
                add(items, "Superlative", adjective.getSuperlativeForm());
            }
            add(items, SYNONYM, translation.getSynonyms());
            add(items, ANTONYM, translation.getAntonyms());
            return items;
        }

        private static void add(List<Item> items, String key, String value) {
            // isNullOrEmpty guards trim from a null. A value of only spaces is skipped, and "  die
            // " is stored as "die".
            if (!Strings.isNullOrEmpty(value) && !value.trim().isEmpty()) {
                items.add(new Item(key, value.trim()));
            }
        }
    }
}
