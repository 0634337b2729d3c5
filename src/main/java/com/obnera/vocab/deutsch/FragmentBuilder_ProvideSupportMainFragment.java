/*
 * Declares the Dagger subcomponent that injects SupportMainFragment, taking bindings from
 * SupportMainFragmentModule and its parent component.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.faq.SupportMainFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideSupportMainFragment.SupportMainFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideSupportMainFragment {
    @ActivityScope
    @Subcomponent(modules = SupportMainFragment.SupportMainFragmentModule.class)
    public interface SupportMainFragmentSubcomponent extends AndroidInjector<SupportMainFragment> {
        /**
         * The factory takes the fragment instance and returns an injector tied to a new
         * subcomponent for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SupportMainFragment> {
        }
    }

}
