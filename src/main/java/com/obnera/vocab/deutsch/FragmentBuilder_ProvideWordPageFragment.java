/*
 * Declares the Dagger subcomponent and factory that inject WordPageFragment, using the fragment's
 * nested WordPageFragmentBinder as its only module.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.word.page.WordPageFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideWordPageFragment.WordPageFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideWordPageFragment {
    @ActivityScope
    @Subcomponent(modules = WordPageFragment.WordPageFragmentBinder.class)
    public interface WordPageFragmentSubcomponent extends AndroidInjector<WordPageFragment> {
        /**
         * create binds the fragment into a new subcomponent and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WordPageFragment> {
        }
    }

}
