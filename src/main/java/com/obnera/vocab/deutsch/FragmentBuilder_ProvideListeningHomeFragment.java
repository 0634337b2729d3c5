/*
 * Declares a Dagger subcomponent that injects ListeningHomeFragment, with a factory that builds
 * one for each fragment instance passed in.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.home.ListeningHomeFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * A parent component that installs this module gains the subcomponent as its child and can reach
 * its factory.
 */
@Module(subcomponents = FragmentBuilder_ProvideListeningHomeFragment.ListeningHomeFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideListeningHomeFragment {
    @ActivityScope
    @Subcomponent(modules = {ViewModelModule.class, ListeningHomeFragment.ListeningHomeFragmentModule.class, ListeningHomeFragment.ListeningHomeFragmentComponentsModule.class})
    public interface ListeningHomeFragmentSubcomponent extends AndroidInjector<ListeningHomeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ListeningHomeFragment> {
        }
    }

}
