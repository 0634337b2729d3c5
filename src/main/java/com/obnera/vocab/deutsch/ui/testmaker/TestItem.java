/*
 * An immutable question whose subclasses decide through isCorrect how an answer is judged. The
 * nested Option is the only mutable part, holding either a choice or the text typed so far.
 */
package com.obnera.vocab.deutsch.ui.testmaker;

/**
 * One question of a test, made from one word card: what is asked (title, with an optional
 * description), the answer that counts as right and the kind of test it belongs to.
 */
public abstract class TestItem {
    /**
     * Every field is final and set once in the constructor, so an item never changes after it is
     * made.
     */
    private final TestMakerViewModel.TestType testType;
    private final String cardId;
    private final String title;
    private final String description;
    private final String correctAnswer;

    protected TestItem(TestMakerViewModel.TestType testType, String cardId, String title,
                       String description, String correctAnswer) {
        this.testType = testType;
        this.cardId = cardId;
        this.title = title;
        this.description = description;
        this.correctAnswer = correctAnswer;
    }

    public TestMakerViewModel.TestType getTestType() {
        return testType;
    }

    public String getCardId() {
        return cardId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    /**
     * Whether the given answer is right for this question; null is never right.
     */
    public abstract boolean isCorrect(String answer);

    /**
     * An answer the user can give: a choice of a multiple choice question, or the text typed for
     * a spelling question.
     */
    public static class Option {
        /**
         * Not final, unlike the fields of TestItem, so a spelling item's typed text can change in
         * place while the same Option is held elsewhere.
         */
        private String value;

        public Option(String value) {
            this.value = value;
        }

        /**
         * An option with no value; a choice slot bound to it is not shown.
         */
        public static Option emptyOption() {
            // Differs from new Option(""), the empty string a spelling item starts with.
            return new Option(null);
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
