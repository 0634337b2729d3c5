/*
 * Takes a WordPageFragment, passes it to the base class, then sets its hints, colorConverter,
 * bindings, params and adapter fields to null.
 */
package com.obnera.vocab.deutsch.ui.word.page;

import com.obnera.vocab.deutsch.ui.BaseFragment_AutoClearing;

public class WordPageFragment_AutoClearing extends BaseFragment_AutoClearing {
    public WordPageFragment_AutoClearing(WordPageFragment targetObj) {
        super(targetObj);
        targetObj.hints = null;
        targetObj.colorConverter = null;
        targetObj.bindings = null;
        targetObj.params = null;
        targetObj.adapter = null;
    }
}
