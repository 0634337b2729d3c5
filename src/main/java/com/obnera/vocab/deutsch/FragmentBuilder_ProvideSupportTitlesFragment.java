/*
 * Declares the Dagger subcomponent that injects SupportTitlesFragment, using only
 * SupportTitlesFragmentModule plus whatever the parent component provides.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.faq.SupportTitlesFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideSupportTitlesFragment.SupportTitlesFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideSupportTitlesFragment {
    @ActivityScope
    @Subcomponent(modules = SupportTitlesFragment.SupportTitlesFragmentModule.class)
    public interface SupportTitlesFragmentSubcomponent extends AndroidInjector<SupportTitlesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SupportTitlesFragment> {
        }
    }

}
