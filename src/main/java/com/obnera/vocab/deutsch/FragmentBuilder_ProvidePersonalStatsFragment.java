/*
 * Sets up Dagger injection for PersonalStatsFragment through a scoped subcomponent built from
 * ViewModelModule and the fragment's nested module.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.profile.PersonalStatsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here makes it a child of whichever component includes this module, so
 * it inherits that component's bindings.
 */
@Module(subcomponents = FragmentBuilder_ProvidePersonalStatsFragment.PersonalStatsFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvidePersonalStatsFragment {
    @ActivityScope
    @Subcomponent(modules = {ViewModelModule.class, PersonalStatsFragment.PersonalStatsFragmentModule.class})
    public interface PersonalStatsFragmentSubcomponent extends AndroidInjector<PersonalStatsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalStatsFragment> {
        }
    }

}
