/*
 * Nulls both @Clear fields of the given BaseDialogFragment when constructed.
 */
package com.obnera.vocab.deutsch.ui;

public class BaseDialogFragment_AutoClearing {
    public BaseDialogFragment_AutoClearing(BaseDialogFragment target) {
        target.eventBus = null;
        target.disposables = null;
    }
}
