package com.obnera.vocab.deutsch.ui.setting;

import com.obnera.vocab.deutsch.ui.BaseFragment;

/**
 * PLACEHOLDER (owned by the purchase work): the payment screen, empty here.
 */
public class PurchaseFragment extends BaseFragment {
    public static PurchaseFragment newInstance() {
        return new PurchaseFragment();
    }
}
