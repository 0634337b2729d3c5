/*
 * Extends Translation with verb columns and a list of strong forms that is attached after mapping
 * through setStrongFormList. The static getFullPastPartizip combines the auxiliary with the past
 * participle for display, turning an infinitive auxiliary into its third-person form for French or
 * German according to the AppLang passed in.
 */
package com.obnera.data.vocab.model.translation;

import com.obnera.data.vocab.model.Translation;
import com.obnera.data.vocab.model.VerbStrongForm;
import com.obnera.util.AppLang;

import java.util.ArrayList;
import java.util.List;

import org.chalup.microorm.annotations.Column;

/**
 * A verb translation with its conjugated (strong) forms, one per grammatical person.
 */
public class Verb extends Translation {

    @Column("past_form")
    private String pastForm;
    @Column("past_partizip_form")
    private String pastPartizipForm;
    @Column("present_participle_form")
    private String presentParticipleForm;
    @Column("auxiliary")
    private String auxiliary;
    @Column("conjugation_type")
    private String conjugationType;
    @Column("not_conjugated")
    private boolean notConjugated;

    /**
     * Not a column: starts empty and is replaced through setStrongFormList; hasConjucatedForm
     * calls isEmpty on it, so it must not be set to null.
     */
    private List<VerbStrongForm> strongFormList = new ArrayList<>();

    public Verb() {

    }

    /**
     * The past participle with its auxiliary in the third person singular of the app's language
     * ("hat gemacht", "ist gegangen"; French "a fait"); only the participle when there is no
     * auxiliary. An auxiliary the language has no entry for is put in front as stored.
     */
    public static String getFullPastPartizip(Verb verb, AppLang appLang) {
        String auxiliary = verb.getAuxiliary();
        // A null, empty or blank auxiliary gives the bare participle, which may itself be null.
        if (auxiliary == null || auxiliary.trim().isEmpty()) {
            return verb.getPastPartizipForm();
        }
        auxiliary = auxiliary.trim();
        String thirdPerson = auxiliary;
        // The app's language, not the verb's, chooses the mapping; any other language leaves the
        // auxiliary as stored.
        if (AppLang.FRENCH.equals(appLang.getValue())) {
            // Example: auxiliary " avoir " is trimmed to "avoir", and with participle "fait" the
            // result is "a fait".
            if (auxiliary.equalsIgnoreCase("avoir")) {
                thirdPerson = "a";
            } else if (auxiliary.equalsIgnoreCase("être")) {
                thirdPerson = "est";
            }
        } else if (AppLang.GERMAN.equals(appLang.getValue())) {
            if (auxiliary.equalsIgnoreCase("haben")) {
                thirdPerson = "hat";
            } else if (auxiliary.equalsIgnoreCase("sein")) {
                thirdPerson = "ist";
            }
        }
        // An unmapped auxiliary, e.g. "haben" while the app is French, stays as stored: "haben
        // gemacht".
        return thirdPerson + " " + verb.getPastPartizipForm();
    }

    public String getPastForm() {
        return pastForm;
    }

    public String getPastPartizipForm() {
        return pastPartizipForm;
    }

    public String getPresentParticipleForm() {
        return presentParticipleForm;
    }

    public String getAuxiliary() {
        return auxiliary;
    }

    public String getConjugationType() {
        return conjugationType;
    }

    /**
     * True for a verb that is not conjugated at all, so no conjugation table or link is shown.
     */
    public boolean isNotConjugated() {
        return notConjugated;
    }

    /**
     * True when strong (irregular) present forms are stored for this verb.
     */
    public boolean hasConjucatedForm() {
        return !strongFormList.isEmpty();
    }

    public List<VerbStrongForm> getStrongFormList() {
        return strongFormList;
    }

    public void setStrongFormList(List<VerbStrongForm> strongFormList) {
        this.strongFormList = strongFormList;
    }
}
