/*
 * Declares the Dagger subcomponent and factory that inject VocabHomeFragment from ViewModelModule
 * and VocabHomeFragment.VocabFragmentModule.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.home.VocabHomeFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registering the subcomponent in this module makes it a child of the including component,
 * inheriting that component's bindings.
 */
@Module(subcomponents = FragmentBuilder_ProvideVocabFragment.VocabHomeFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideVocabFragment {
    @ActivityScope
    @Subcomponent(modules = {ViewModelModule.class, VocabHomeFragment.VocabFragmentModule.class})
    public interface VocabHomeFragmentSubcomponent extends AndroidInjector<VocabHomeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VocabHomeFragment> {
        }
    }

}
