/*
 * Declares the Dagger subcomponent that injects ProfileFragment, with ViewModelModule and
 * ProfileFragmentModule as its modules.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.profile.ProfileFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideProfileFragment {
    @ActivityScope
    @Subcomponent(modules = {ViewModelModule.class, ProfileFragment.ProfileFragmentModule.class})
    public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
        // Each create call with a ProfileFragment yields a fresh subcomponent, so @ActivityScope
        // instances are not shared between fragments.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileFragment> {
        }
    }
}
