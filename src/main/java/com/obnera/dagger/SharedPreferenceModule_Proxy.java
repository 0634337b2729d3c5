/*
 * Static factory that returns a new SharedPreferenceModule on each call.
 */
package com.obnera.dagger;

public final class SharedPreferenceModule_Proxy {
  private SharedPreferenceModule_Proxy() {
  }

  public static SharedPreferenceModule newInstance() {
    return new SharedPreferenceModule();
  }
}
