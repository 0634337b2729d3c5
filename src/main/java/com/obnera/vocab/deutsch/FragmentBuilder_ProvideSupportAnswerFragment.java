/*
 * Declares the Dagger subcomponent and factory that inject SupportAnswerFragment from its single
 * nested module.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.faq.SupportAnswerFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideSupportAnswerFragment.SupportAnswerFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideSupportAnswerFragment {
    /**
     * ViewModelModule is not listed, so the fragment's bindings come only from
     * SupportAnswerFragmentModule and the parent component.
     */
    @ActivityScope
    @Subcomponent(modules = SupportAnswerFragment.SupportAnswerFragmentModule.class)
    public interface SupportAnswerFragmentSubcomponent extends AndroidInjector<SupportAnswerFragment> {
        /**
         * create binds the fragment passed in and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SupportAnswerFragment> {
        }
    }

}
