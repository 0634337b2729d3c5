/*
 * Builds a lookup from grammatical person to the verb's form text once, in the constructor, and
 * pairs each person with a pronoun from a language-specific PronounCreator. Later changes to the
 * verb's strong-form list do not reach the map. The form getters return null for any person with
 * no entry, while the pronoun getters ignore the verb and ask the creator.
 */
package com.obnera.data.vocab.model.util;

import com.obnera.data.vocab.model.VerbConjugationPerson;
import com.obnera.data.vocab.model.VerbStrongForm;
import com.obnera.data.vocab.model.translation.Verb;

import java.util.HashMap;
import java.util.Map;

public class Conjugator {

    private final Verb verb;
    private final PronounCreator pronounCreator;
    private Map<VerbConjugationPerson, String> conjugatedForms = new HashMap<>();

    public Conjugator(Verb verb, PronounCreator pronounCreator){
        this.verb = verb;
        // Runs before pronounCreator is assigned; this works because loading touches only verb and
        // the map, which its field initialiser has already created.
        loadConjugatedForms();
        this.pronounCreator = pronounCreator;
    }

    private void loadConjugatedForms(){
        for (VerbStrongForm strongForm: verb.getStrongFormList()) {
            // An unknown person string becomes a null key, which HashMap allows. A repeated person
            // overwrites the earlier entry, so the later form in the list wins; for example, two
            // third_person rows leave only the second form.
            conjugatedForms.put(VerbConjugationPerson.fromString(strongForm.getGrammaticalPerson()), strongForm.getVerbForm());
        }
    }

    public String getFirstPerson() {
        return conjugatedForms.get(VerbConjugationPerson.FirstPerson);
    }

    public String getFirstPlural() {
        return conjugatedForms.get(VerbConjugationPerson.FirstPlural);
    }

    public String getPronounFirstPerson() {
        return pronounCreator.getPronoun(VerbConjugationPerson.FirstPerson);
    }

    public String getPronounFirstPlural() {
        return pronounCreator.getPronoun(VerbConjugationPerson.FirstPlural);
    }

    public String getPronounSecondPerson() {
        return pronounCreator.getPronoun(VerbConjugationPerson.SecondPerson);
    }

    public String getPronounSecondPlural() {
        return pronounCreator.getPronoun(VerbConjugationPerson.SecondPlural);
    }

    public String getPronounThirdPerson() {
        return pronounCreator.getPronoun(VerbConjugationPerson.ThirdPerson);
    }

    public String getPronounThirdPlural() {
        return pronounCreator.getPronoun(VerbConjugationPerson.ThirdPlural);
    }

    public String getSecondPerson() {
        return conjugatedForms.get(VerbConjugationPerson.SecondPerson);
    }

    public String getSecondPlural() {
        return conjugatedForms.get(VerbConjugationPerson.SecondPlural);
    }

    public String getThirdPerson() {
        return conjugatedForms.get(VerbConjugationPerson.ThirdPerson);
    }

    public String getThirdPlural() {
        return conjugatedForms.get(VerbConjugationPerson.ThirdPlural);
    }
}
