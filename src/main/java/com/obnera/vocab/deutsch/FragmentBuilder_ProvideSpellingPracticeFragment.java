/*
 * Declares the Dagger subcomponent that injects SpellingPracticeFragment, combining
 * ViewModelModule with SpellingPracticeFragmentModule.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.testmaker.SpellingPracticeFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideSpellingPracticeFragment.SpellingPracticeFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideSpellingPracticeFragment {
    @ActivityScope
    @Subcomponent(modules = {ViewModelModule.class, SpellingPracticeFragment.SpellingPracticeFragmentModule.class})
    public interface SpellingPracticeFragmentSubcomponent extends AndroidInjector<SpellingPracticeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SpellingPracticeFragment> {
        }
    }

}
