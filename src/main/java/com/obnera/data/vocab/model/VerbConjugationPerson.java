/*
 * Names the six grammatical persons, each tied to the lowercase key that a verb form stores as its
 * grammatical person.
 */
package com.obnera.data.vocab.model;

public enum VerbConjugationPerson {
    FirstPerson("first_person"), SecondPerson("second_person"), ThirdPerson("third_person"),
    FirstPlural("first_person_plural"), SecondPlural("second_person_plural"), ThirdPlural("third_person_plural");

    private final String value;

    VerbConjugationPerson(String s){
        value = s;
    }

    /**
     * Scans the values in order and ignores case; returns null for an unknown key, and also for
     * null, since equalsIgnoreCase(null) is false.
     */
    public static VerbConjugationPerson fromString(String s) {
        for (VerbConjugationPerson v : VerbConjugationPerson.values()) {
            if (v.value.equalsIgnoreCase(s)) return v;
        }
        return null;
    }

    public String getValue(){
        return value;
    }
}
