/*
 * Declares the Dagger subcomponent and factory that inject PhonologyHomeFragment using
 * ViewModelModule and PhonologyFragmentModule.
 */
package com.obnera.vocab.deutsch;

import com.obnera.vocab.deutsch.ui.home.PhonologyHomeFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvidePhonologyFragment.PhonologyHomeFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvidePhonologyFragment {
    @Subcomponent(modules = {ViewModelModule.class, PhonologyHomeFragment.PhonologyFragmentModule.class})
    public interface PhonologyHomeFragmentSubcomponent extends AndroidInjector<PhonologyHomeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhonologyHomeFragment> {
        }
    }

}
