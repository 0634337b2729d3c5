/*
 * Wires Dagger injection for FavoriteWordCardListFragment through a child subcomponent combining
 * ViewModelModule and the fragment's own module; the nested factory builds the injector from one
 * fragment instance.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.favorite.FavoriteWordCardListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideFavoriteWordCardListFragment.FavoriteWordCardListFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideFavoriteWordCardListFragment {

  /**
   * This subcomponent also resolves keys from its parent, so the fragment can receive objects
   * bound higher up without listing their modules here.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          FavoriteWordCardListFragment.FavoriteWordCardListFragmentModule.class
      }
  )
  @ActivityScope
  public interface FavoriteWordCardListFragmentSubcomponent
      extends AndroidInjector<FavoriteWordCardListFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteWordCardListFragment> {}

  }
}
