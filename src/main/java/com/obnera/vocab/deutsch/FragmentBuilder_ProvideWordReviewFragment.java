/*
 * Declares the Dagger subcomponent that injects WordReviewFragment, combining ViewModelModule with
 * WordReviewFragmentModule.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.word.WordReviewFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideWordReviewFragment.WordReviewFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideWordReviewFragment {
    @ActivityScope
    @Subcomponent(modules = {ViewModelModule.class, WordReviewFragment.WordReviewFragmentModule.class})
    public interface WordReviewFragmentSubcomponent extends AndroidInjector<WordReviewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WordReviewFragment> {
        }
    }
}
