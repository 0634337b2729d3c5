/*
 * Nulls the binding, the shared view model and the code field of SmsVerifyFragment after handing
 * the fragment to BaseFragment_AutoClearing. The injected api and viewModelFactory stay set.
 */
package com.obnera.vocab.deutsch.ui.auth;

import com.obnera.vocab.deutsch.ui.BaseFragment_AutoClearing;

public class SmsVerifyFragment_AutoClearing extends BaseFragment_AutoClearing {
  public SmsVerifyFragment_AutoClearing(SmsVerifyFragment smsVerifyFragment) {
    super(smsVerifyFragment);
    smsVerifyFragment.bindings = null;
    smsVerifyFragment.viewModel = null;
    smsVerifyFragment.verificationText = null;
  }
}
