/*
 * Declares the Dagger subcomponent and factory that inject SpellingDifficultyChooser using
 * ViewModelModule and its nested module.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.testmaker.SpellingDifficultyChooser;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Installing this module in a parent component registers the subcomponent as that component's
 * child, so the chooser's graph can use the parent's bindings.
 */
@Module(subcomponents = FragmentBuilder_ProvideSpellingDifficultyChooser.SpellingDifficultyChooserSubcomponent.class)
public abstract class FragmentBuilder_ProvideSpellingDifficultyChooser {
    @ActivityScope
    @Subcomponent(modules = {ViewModelModule.class, SpellingDifficultyChooser.SpellingDifficultyChooserModule.class})
    public interface SpellingDifficultyChooserSubcomponent extends AndroidInjector<SpellingDifficultyChooser> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SpellingDifficultyChooser> {
        }
    }

}
