/*
 * Clears a DictionaryFragment's own references after the base fields. Constructing one does all
 * the clearing, with super running first as Java requires.
 */
package com.obnera.vocab.deutsch.ui.dictionary;

import com.obnera.vocab.deutsch.ui.BaseFragment_AutoClearing;

/**
 * Drops the fragment's view models, bindings, adapter and hints so they do not outlive it.
 */
public class DictionaryFragment_AutoClearing extends BaseFragment_AutoClearing {
    public DictionaryFragment_AutoClearing(DictionaryFragment fragment) {
        super(fragment);
        fragment.viewModel = null;
        fragment.sharedViewModel = null;
        fragment.bindings = null;
        fragment.adapter = null;
        fragment.hints = null;
    }
}
