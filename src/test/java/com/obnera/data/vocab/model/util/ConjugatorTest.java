/*
 * Checks that Conjugator pairs each strong form of a Verb with the pronoun that PronounCreator
 * gives for the app language. It also checks that PronounCreator switches its pronoun set with the
 * language.
 */
package com.obnera.data.vocab.model.util;

import static org.junit.Assert.assertEquals;

import com.obnera.data.vocab.model.VerbConjugationPerson;
import com.obnera.data.vocab.model.VerbStrongForm;
import com.obnera.data.vocab.model.translation.Verb;
import com.obnera.util.AppLang;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConjugatorTest {

    @Test
    public void germanVerb_givesFormsAndPronouns() {
        // One row per grammatical person, keyed by the person strings stored in VerbStrongForm.
        // Geht and gehen each appear twice, so a correct result shows the lookup goes by person,
        // not by form text.
        String[][] rows = {
                {"first_person", "gehe"}, {"second_person", "gehst"}, {"third_person", "geht"},
                {"first_person_plural", "gehen"}, {"second_person_plural", "geht"},
                {"third_person_plural", "gehen"}};
        List<VerbStrongForm> forms = new ArrayList<>();
        for (String[] row : rows) {
            VerbStrongForm form = new VerbStrongForm();
            form.setGrammaticalPerson(row[0]);
            form.setVerbForm(row[1]);
            forms.add(form);
        }
        // Only the strong form list is set on the verb, so every form the conjugator returns must
        // come from it.
        Verb verb = new Verb();
        verb.setStrongFormList(forms);

        // The pronoun set is passed in from outside, so the same Conjugator pairs forms with
        // whichever language's pronouns it is given.
        Conjugator conjugator = new Conjugator(verb, PronounCreator.create(new AppLang(AppLang.GERMAN)));

        assertEquals("ich gehe", conjugator.getPronounFirstPerson() + " " + conjugator.getFirstPerson());
        assertEquals("du gehst", conjugator.getPronounSecondPerson() + " " + conjugator.getSecondPerson());
        // The third person pronoun is one string that lists several genders joined by slashes.
        assertEquals("er/sie/es geht", conjugator.getPronounThirdPerson() + " " + conjugator.getThirdPerson());
        assertEquals("wir gehen", conjugator.getPronounFirstPlural() + " " + conjugator.getFirstPlural());
        assertEquals("ihr geht", conjugator.getPronounSecondPlural() + " " + conjugator.getSecondPlural());
        // The third plural pronoun pairs the formal and plain plural forms as Sie/sie.
        assertEquals("Sie/sie gehen", conjugator.getPronounThirdPlural() + " " + conjugator.getThirdPlural());
    }

    @Test
    public void frenchLang_givesFrenchPronouns() {
        // Only the first person is checked for French: je shows that the set differs from the
        // German ich.
        assertEquals("je", PronounCreator.create(new AppLang(AppLang.FRENCH))
                .getPronoun(VerbConjugationPerson.FirstPerson));
    }
}
