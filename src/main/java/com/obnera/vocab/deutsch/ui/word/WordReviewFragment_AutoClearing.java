/*
 * Clears the fragment's view binding: the base class clears the shared fields, then bindings is
 * set to null so the destroyed view is not held. Code that runs later must check bindings for
 * null.
 */
package com.obnera.vocab.deutsch.ui.word;

import com.obnera.vocab.deutsch.ui.BaseFragment_AutoClearing;

public class WordReviewFragment_AutoClearing extends BaseFragment_AutoClearing {
    public WordReviewFragment_AutoClearing(WordReviewFragment targetObj) {
        super(targetObj);
        // After this, showCards and getLastPage see null and do nothing or return 0.
        targetObj.bindings = null;
    }
}
