/*
 * Holds one conjugated verb form: its translation id, a grammatical person key and the form text.
 * @Column names the database column each field maps to, and a second constructor fills the same
 * fields from a Parcel.
 */
package com.obnera.data.vocab.model;

import android.os.Parcel;

import java.io.Serializable;

import org.chalup.microorm.annotations.Column;

public class VerbStrongForm implements Serializable {

    @Column("translation_id")
    private int translationId;
    @Column("grammatical_person")
    private String grammaticalPerson;
    @Column("verb_form")
    private String verbForm;

    public VerbStrongForm(){

    }

    public String getGrammaticalPerson() {
        return grammaticalPerson;
    }

    public int getTranslationId() {
        return translationId;
    }

    public String getVerbForm() {
        return verbForm;
    }

    public void setGrammaticalPerson(String grammaticalPerson) {
        this.grammaticalPerson = grammaticalPerson;
    }

    public void setTranslationId(int translationId) {
        this.translationId = translationId;
    }

    public void setVerbForm(String verbForm) {
        this.verbForm = verbForm;
    }

    /**
     * Reads an int, then two strings, in that order; whatever wrote the Parcel must write the
     * values in the same order.
     */
    protected VerbStrongForm(Parcel in) {
        translationId = in.readInt();
        grammaticalPerson = in.readString();
        verbForm = in.readString();
    }

}
