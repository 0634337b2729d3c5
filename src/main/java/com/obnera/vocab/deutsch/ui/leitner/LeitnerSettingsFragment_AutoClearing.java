/*
 * Sets the fragment's @Clear-annotated viewModel field to null after passing the fragment to the
 * base clearing class.
 */
package com.obnera.vocab.deutsch.ui.leitner;

import com.obnera.vocab.deutsch.ui.BaseFragment_AutoClearing;

public class LeitnerSettingsFragment_AutoClearing extends BaseFragment_AutoClearing {
    public LeitnerSettingsFragment_AutoClearing(LeitnerSettingsFragment fragment) {
        super(fragment);
        fragment.viewModel = null;
    }
}
