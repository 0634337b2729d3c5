/*
 * Forwards a click, with the clicked view, to the Listener along with the source id fixed at
 * construction; the binding implementations create one instance per clickable view and switch on
 * that id in _internalCallbackOnClick.
 */
package com.obnera.vocab.deutsch.generated.callback;

/**
 * Click listener of a binding's layout: passes the click to the binding with the source id the
 * binding gave the listener, so one binding method serves every clickable view.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
