/*
 * Nulls the fragment's eventBus and disposables as soon as an instance is constructed for it.
 */
package com.obnera.vocab.deutsch.ui;

/**
 * Nulls the cleared fields of the fragment so they are not kept after onDestroy.
 */
public class BaseFragment_AutoClearing {
    public BaseFragment_AutoClearing(BaseFragment target) {
        target.eventBus = null;
        target.disposables = null;
    }
}
