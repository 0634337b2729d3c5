/*
 * Nulls each @Clear field of SmsSendFragment after handing the fragment to
 * BaseFragment_AutoClearing. termsCheckBox and the injected fields stay set.
 */
package com.obnera.vocab.deutsch.ui.auth;

import com.obnera.vocab.deutsch.ui.BaseFragment_AutoClearing;

public class SmsSendFragment_AutoClearing extends BaseFragment_AutoClearing {
  public SmsSendFragment_AutoClearing(SmsSendFragment smsSendFragment) {
    super(smsSendFragment);
    smsSendFragment.bindings = null;
    smsSendFragment.validator = null;
    smsSendFragment.smsViewModel = null;
    smsSendFragment.googleViewModel = null;
    smsSendFragment.phoneNumberTextEdit = null;
  }
}
