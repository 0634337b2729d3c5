/*
 * Sets up Dagger injection for LeitnerBoxCardsFragment: a child subcomponent draws on
 * ViewModelModule and the fragment's own module, and its factory turns one fragment instance into
 * an injector.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerBoxCardsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideLeitnerBoxCardsFragment.LeitnerBoxCardsFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideLeitnerBoxCardsFragment {

  /**
   * ActivityScope bindings from these modules are created once per subcomponent, meaning once per
   * fragment passed to create.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          LeitnerBoxCardsFragment.LeitnerBoxCardsFragmentModule.class
      }
  )
  @ActivityScope
  public interface LeitnerBoxCardsFragmentSubcomponent
      extends AndroidInjector<LeitnerBoxCardsFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeitnerBoxCardsFragment> {}

  }
}
