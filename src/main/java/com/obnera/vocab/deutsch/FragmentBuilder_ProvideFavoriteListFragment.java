/*
 * Declares a Dagger subcomponent that injects FavoriteListFragment, combining ViewModelModule with
 * the fragment's own module; it can only be created from a component that installs this module.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.favorite.FavoriteListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideFavoriteListFragment.FavoriteListFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideFavoriteListFragment {

  @Subcomponent(
      modules = {
          ViewModelModule.class,
          FavoriteListFragment.FavoriteListFragmentModule.class
      }
  )
  @ActivityScope
  public interface FavoriteListFragmentSubcomponent
      extends AndroidInjector<FavoriteListFragment> {

    // The factory's create takes the fragment, binds it into a new subcomponent, and returns that
    // subcomponent as its injector.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteListFragment> {}

  }
}
