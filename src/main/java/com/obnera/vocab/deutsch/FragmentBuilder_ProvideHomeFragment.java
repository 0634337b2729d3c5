/*
 * Declares a Dagger subcomponent that injects HomeFragment from ViewModelModule and two modules
 * nested in the fragment, created through a factory that takes one fragment instance.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.home.HomeFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideHomeFragment.HomeFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideHomeFragment {

  /**
   * Both fragment modules feed one graph, so a key bound in each of them breaks the Dagger build.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          HomeFragment.HomeFragmentModule.class,
          HomeFragment.HomeFragmentComponentsModule.class
      }
  )
  @ActivityScope
  public interface HomeFragmentSubcomponent
      extends AndroidInjector<HomeFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}

  }
}
