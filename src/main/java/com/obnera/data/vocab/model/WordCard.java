/*
 * Row model of a word card, holding the translation list that WordCardRepository attaches after
 * reading the row. getDefaultTranslation ties the two together: it looks for main_translation_id
 * among the attached translations and falls back to list order.
 */
package com.obnera.data.vocab.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.chalup.microorm.annotations.Column;

/**
 * Row model of the WordCard table: a learning card of a subcategory with its translations in
 * card order (WordCardTranslation.position). Its main translation is the one the Leitner boxes
 * and favourites key it by.
 */
public class WordCard implements Serializable {

    @Column("id")
    private String id;
    @Column("sub_category_id")
    private String subCategoryId;
    @Column("pronunciation")
    private String pronunciation;
    @Column("part_of_speech")
    private String partOfSpeech;
    /**
     * An int column, compared by value with Translation.getId.
     */
    @Column("main_translation_id")
    private int mainTranslationId;
    @Column("description")
    private String description;

    /**
     * Empty until setTranslationList, so a card read without the repository's translation step has
     * no default translation.
     */
    private List<Translation> translationList = new ArrayList<>();

    public WordCard() {

    }

    public String getId() {
        return id;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public String getPartOfSpeech() {
        return partOfSpeech;
    }

    public int getMainTranslationId() {
        return mainTranslationId;
    }

    public String getDescription() {
        return description;
    }

    public List<Translation> getTranslationList() {
        return translationList;
    }

    public void setTranslationList(List<Translation> translationList) {
        this.translationList = translationList;
    }

    /**
     * The main translation; the first one when the main translation is not among the card's
     * translations; null for a card without translations.
     */
    public Translation getDefaultTranslation() {
        // Linear scan. Example: main id 42 with translations [7, 42] returns 42; with [7, 9] it
        // returns 7; with no translations it returns null.
        for (Translation translation : translationList) {
            if (translation.getId() == mainTranslationId) {
                return translation;
            }
        }
        return translationList.isEmpty() ? null : translationList.get(0);
    }
}
