/*
 * Declares the Dagger subcomponent and factory that inject SupportFragment from
 * SupportFragmentModule alone.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.faq.SupportFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideSupportFragment.SupportFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideSupportFragment {
    @ActivityScope
    @Subcomponent(modules = SupportFragment.SupportFragmentModule.class)
    public interface SupportFragmentSubcomponent extends AndroidInjector<SupportFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SupportFragment> {
        }
    }

}
