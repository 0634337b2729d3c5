/*
 * Keeps the option list it is given and judges an answer by exact, case-sensitive equality with
 * the correct answer.
 */
package com.obnera.vocab.deutsch.ui.testmaker;

import java.util.List;

/**
 * A question answered by picking one of a few options (translation, reversed translation,
 * listening and gender tests); the options hold the correct answer once.
 */
public class MultipleChoiceTestItem extends TestItem {
    private final List<Option> options;

    public MultipleChoiceTestItem(TestMakerViewModel.TestType testType, String cardId, String title,
                                  String description, String correctAnswer, List<Option> options) {
        super(testType, cardId, title, description, correctAnswer);
        // The list is not copied here, so later changes by the caller show in getOptions.
        this.options = options;
    }

    public List<Option> getOptions() {
        return options;
    }

    @Override
    public boolean isCorrect(String answer) {
        // "hund" does not match "Hund". If the correct answer is null, every answer is judged
        // wrong, because equals(null) is false.
        return answer != null && answer.equals(getCorrectAnswer());
    }
}
