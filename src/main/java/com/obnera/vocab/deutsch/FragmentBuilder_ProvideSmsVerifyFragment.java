/*
 * Declares the Dagger subcomponent that injects SmsVerifyFragment, built from ViewModelModule and
 * SmsVerifyFragmentModule.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.auth.SmsVerifyFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideSmsVerifyFragment.SmsVerifyFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideSmsVerifyFragment {
    @ActivityScope
    @Subcomponent(modules = {ViewModelModule.class, SmsVerifyFragment.SmsVerifyFragmentModule.class})
    public interface SmsVerifyFragmentSubcomponent extends AndroidInjector<SmsVerifyFragment> {
        // The factory's create takes the SmsVerifyFragment to inject, making it available as a
        // binding within the new subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmsVerifyFragment> {
        }
    }

}
