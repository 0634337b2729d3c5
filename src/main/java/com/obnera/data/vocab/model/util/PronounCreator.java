/*
 * Supplies subject pronouns for the six grammatical persons in German or French. create picks the
 * German table when AppLang.GERMAN equals lang.getValue(), and every other language falls back to
 * French. Conjugator then asks the returned object for one pronoun at a time.
 */
package com.obnera.data.vocab.model.util;

import com.obnera.data.vocab.model.VerbConjugationPerson;
import com.obnera.util.AppLang;

public abstract class PronounCreator {

    public static PronounCreator create(AppLang lang) {
        // A null lang throws a NullPointerException here, from the getValue() call.
        if(AppLang.GERMAN.equals(lang.getValue())) {
            return new Deutsch();
        } else {
            return new French();
        }
    }

    public abstract String getPronoun(VerbConjugationPerson person);

    public static class Deutsch extends PronounCreator {
        @Override
        public String getPronoun(VerbConjugationPerson person) {
            // A null person throws a NullPointerException at the switch. All six enum values have
            // cases, so the default branch is reached only if the enum gains a new value.
            switch (person) {
                case FirstPerson:
                    return "ich";
                case FirstPlural:
                    return "wir";
                case SecondPerson:
                    return "du";
                case SecondPlural:
                    return "ihr";
                case ThirdPerson:
                    return "er/sie/es";
                case ThirdPlural:
                    return "Sie/sie";
                default:
                    throw new RuntimeException("Invalid pronoun");
            }
        }
    }

    public static class French extends PronounCreator {
        @Override
        public String getPronoun(VerbConjugationPerson person) {
            switch (person) {
                case FirstPerson:
                    return "je";
                case FirstPlural:
                    return "nous";
                case SecondPerson:
                    return "tu";
                case SecondPlural:
                    return "vous";
                case ThirdPerson:
                    return "il/elle";
                case ThirdPlural:
                    return "ils/elles";
                default:
                    throw new RuntimeException("Invalid pronoun");
            }
        }
    }

}
